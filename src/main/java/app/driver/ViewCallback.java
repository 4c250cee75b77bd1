package app.driver;

import app.events4.AboutAction;
import app.events4.AboutEvent;
import app.ui.presenter.ScreenPresenter;

/** A tap on a screen's view; kind 28: the levels screen's about button asks for the about page. */
public final class ViewCallback implements Runnable {
    public final int kind;
    public final ScreenPresenter presenter;
    public final Object icons;

    public ViewCallback(int kind, ScreenPresenter presenter, Object icons) {
        this.kind = kind;
        this.presenter = presenter;
        this.icons = icons;
    }

    @Override
    public void run() {
        presenter.context.actions.accept(new AboutEvent(AboutAction.OPEN_ABOUT_PAGE, null));
    }
}
