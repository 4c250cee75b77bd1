package app.screens;

import app.context.AppContext;
import app.domain.ScreenContext;
import app.presentation.Presenter;
import app.view.UiEvent;
import app.view.ViewContext;

/**
 * The contact-us screen as the navigator sees it: its form type and where it was opened from.
 * The form itself is GetInTouchActivity's; the screen ends on the first event its view sends.
 */
public final class GetInTouchScreen extends BaseScreen {
    public final ScreenType type;
    public final ScreenContext screenContext;

    public GetInTouchScreen(AppContext appContext, ScreenType type, ScreenContext screenContext) {
        super(appContext);
        this.type = type;
        this.screenContext = screenContext;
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
