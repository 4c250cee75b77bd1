package app.work2;

import app.context.AppContext;
import app.screen.ClosingScreen;

/** A content screen: mode 0 shows an image, mode 1 a web page; it ends on the first event its view sends. */
public class ContentScreen extends ClosingScreen {
    public final int mode;

    public ContentScreen(AppContext appContext, int mode) {
        super(appContext);
        this.mode = mode;
    }
}
