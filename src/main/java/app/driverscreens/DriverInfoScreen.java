package app.driverscreens;

import app.context.AppContext;
import app.presentation.Presenter;
import app.screen.BaseScreen;
import app.view.UiEvent;
import app.view.ViewContext;

/** An information screen of the driver's; modal when opened over another; it ends on the first event its view sends. */
public final class DriverInfoScreen extends BaseScreen {
    public final boolean modal;

    public DriverInfoScreen(AppContext appContext, boolean modal) {
        super(appContext);
        this.modal = modal;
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
