package app.registration;

import app.context.AppContext;
import app.presentation.Presenter;
import app.view.UiEvent;
import app.view.ViewContext;
import app.work2.BaseScreen;

/**
 * The documents step's screen as the flow sees it: submitted once the driver has sent the
 * documents the profile asks for, so the flow moves on; closed without, it goes back.
 */
public final class DriverDocumentsScreen extends BaseScreen {
    public boolean submitted;

    public DriverDocumentsScreen(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        this.submitted = Boolean.TRUE.equals(uiEvent.payload);
        finish();
    }

    @Override
    public final Presenter createPresenter(ViewContext viewContext) {
        return null;
    }
}
