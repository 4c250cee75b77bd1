package app.driverscreens;

import app.context.AppContext;
import app.presentation.Presenter;
import app.screen.BaseScreen;
import app.view.UiEvent;
import app.view.ViewContext;

/** A screen shown over the driver's main screen; it ends on the first event its view sends. */
public final class DriverOverlayScreen extends BaseScreen {

    public DriverOverlayScreen(AppContext appContext) {
        super(appContext);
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
