package app.topup;

import app.context.AppContext;
import app.screen.ClosingScreen;

/** The screen listing the ways to top up the wallet; it ends on the first event its view sends. */
public final class TopUpOptionsScreen extends ClosingScreen {

    public TopUpOptionsScreen(AppContext appContext) {
        super(appContext);
    }
}
