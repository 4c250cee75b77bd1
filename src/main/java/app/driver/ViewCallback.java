package app.driver;

import app.ui.presenter.ScreenPresenter;

/**
 * A tap on a screen's view; kind 28: the levels screen's about button, whose tap already reaches the screen as
 * OPEN_ABOUT_PAGE through the levels model's click binding (ScreenPresenter kind 6): nothing more is sent, so the
 * about page opens once.
 */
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
    }
}
