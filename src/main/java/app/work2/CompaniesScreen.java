package app.work2;

import android.app.Activity;

import adapters.ListAdapter;

import app.context.AppContext;
import app.presentation.Presenter;
import app.session.TransitionType;
import app.state2.CompaniesAction;
import app.tasks2.ItemListAdapter;
import app.view.UiEvent;
import app.view.ViewContext;

import com.lanviren.taxi.driver.view.SelectItemActivity;

import java.util.Collections;
import java.util.List;

/**
 * The screen where the driver picks a company to work for. Shown in the item picker, it lists the
 * companies it was given; a tap picks one and closes the picker (the step takes the pick).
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
        if (viewContext != null && viewContext.getContext() instanceof SelectItemActivity) {
            Activity activity = (Activity) viewContext.getContext();
            ListAdapter adapter = new ListAdapter(company -> {
                onEvent(new UiEvent(company) {});
                activity.finish();
            });
            Object companies = values.get(CompaniesAction.SHOW_COMPANIES);
            adapter.submit(companies != null ? (List) companies : Collections.emptyList());
            ((ItemListAdapter) ((SelectItemActivity) activity).getItemLazyB().getValue()).getView().setAdapter(adapter);
        }
        return null;
    }
}
