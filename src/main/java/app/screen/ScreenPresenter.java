package app.screen;

import app.presentation.Presenter;
import app.ui.ViewHost;

/** The view side of the wallet top-up screen: the host its views are made in. */
public final class ScreenPresenter implements Presenter {
    public final ViewHost host;

    public ScreenPresenter(ViewHost host) {
        this.host = host;
    }
}
