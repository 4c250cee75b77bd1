package app.driverscreens;

import app.context.AppContext;
import app.presentation.Presenter;
import app.screen.BaseScreen;
import app.view.UiEvent;
import app.view.ViewContext;

/** The driver's details screen, for what it was opened with (null: the driver's own); it ends on the first event its view sends. */
public final class DriverDetailsScreen extends BaseScreen {
    public final Object subject;

    public DriverDetailsScreen(AppContext appContext, Object args) {
        super(appContext);
        this.subject = args;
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
