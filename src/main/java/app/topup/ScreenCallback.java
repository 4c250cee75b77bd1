package app.topup;

import app.work2.BasePresenter;

/**
 * The end of a screen's task: kind 7 (the settings screen's dropped documents) closes the screen
 * once the task is done; after an error it stays.
 */
public final class ScreenCallback implements th.a_2, th.f_2<Object> {
    public final BasePresenter screen;
    public final int kind;

    public ScreenCallback(BasePresenter screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        screen.finish();
    }

    @Override
    public void accept(Object error) {
    }
}
