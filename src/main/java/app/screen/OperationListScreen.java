package app.screen;

import app.context.AppContext;
import app.presentation.Presenter;
import app.view.UiEvent;
import app.view.ViewContext;

import java.util.List;

/** The screen listing wallet operations; it ends on the first event its view sends. */
public final class OperationListScreen extends BaseScreen {
    public final List operations;

    public OperationListScreen(AppContext appContext, List operations) {
        super(appContext);
        this.operations = operations;
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        finish();
    }

    @Override
    public final Presenter createPresenter(ViewContext viewContext) {
        return null;
    }
}
