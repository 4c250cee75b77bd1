package app.ui.clicks;

import base.BasePresenter;
import screens.ToolbarScreenModel;

/**
 * What a tap on a screen's control does, by kind. Kind 29: the tap counts as a tap on the
 * screen's back (start) button, whose action the presenter already sends on.
 */
public final class ClickAction implements Runnable {
    public final BasePresenter presenter;
    public final int kind;

    public ClickAction(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ToolbarScreenModel) presenter.view).startButton.clicks.e(kotlin.Unit.INSTANCE);
    }
}
