package app.work2;

import app.context.AppContext;
import app.presentation.Presenter;
import app.session.TransitionType;
import app.state2.CompaniesAction;
import app.view.UiEvent;
import app.view.ViewContext;

import java.util.List;

/**
 * The screen where the driver picks a company to work for. Shown in the item picker, it lists the
 * companies it was given; a tap picks one and closes the picker (the step takes the pick). With none,
 * the picker shows the no-companies notice with exit or log out.
 */
public class CompaniesScreen extends Screen {
    public TransitionType layoutDirection = TransitionType.DEFAULT_SYSTEM;
    /** The company picked, once the driver has. */
    public Object picked;

    public CompaniesScreen(AppContext context) {
        super(context);
    }

    @Override
    public void onEvent(UiEvent uiEvent) {
        this.picked = uiEvent.payload;
        finish();
    }

    @Override
    public Presenter createPresenter(ViewContext viewContext) {
        itemselection.ItemSelectionScreen.show(viewContext, (List) values.get(CompaniesAction.SHOW_COMPANIES), this);
        if (triggered.contains(CompaniesAction.SHOW_NO_COMPANIES_NOTIFICATION)) {
            itemselection.ItemSelectionScreen.showNotice(viewContext, Boolean.TRUE.equals(values.get(CompaniesAction.ALLOW_EXIT)),
                    Boolean.TRUE.equals(values.get(CompaniesAction.ALLOW_LOGOUT)), hub::logout);
        }
        return null;
    }
}
