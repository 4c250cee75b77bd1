package app.work2;

import app.context.AppContext;
import app.screen.ClosingScreen;

/** An item screen; it ends on the first event its view sends. */
public class ItemScreen extends ClosingScreen {
    public ItemScreen(AppContext appContext) {
        super(appContext);
    }
}
