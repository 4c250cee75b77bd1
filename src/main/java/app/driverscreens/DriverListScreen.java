package app.driverscreens;

import app.context.AppContext;
import app.presentation.Presenter;
import app.screen.BaseScreen;
import app.view.UiEvent;
import app.view.ViewContext;

/** A list screen of the driver's; mode picks which list; it ends on the first event its view sends. */
public final class DriverListScreen extends BaseScreen {
    public final int mode;

    public DriverListScreen(AppContext appContext, int mode) {
        super(appContext);
        this.mode = mode;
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
