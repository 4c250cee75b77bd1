package app.screen;

import app.context.AppContext;
import app.presentation.Presenter;
import app.view.UiEvent;
import app.view.ViewContext;

/** A screen with no presenter of its own: it ends on the first event its view sends. */
public abstract class ClosingScreen extends BaseScreen {

    protected ClosingScreen(AppContext appContext) {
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
