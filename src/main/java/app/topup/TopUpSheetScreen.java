package app.topup;

import app.context.AppContext;
import app.screen.ClosingScreen;

/** The top-up sheet that slides up from the bottom; it ends on the first event its view sends. */
public final class TopUpSheetScreen extends ClosingScreen {

    public TopUpSheetScreen(AppContext appContext) {
        super(appContext);
    }
}
