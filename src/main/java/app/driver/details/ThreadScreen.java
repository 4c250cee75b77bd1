package app.driver.details;

import app.context.AppContext;
import app.data.ChatThread;
import app.screen.ClosingScreen;

/** A chat thread's screen; it ends on the first event its view sends. */
public class ThreadScreen extends ClosingScreen {
    public final ChatThread thread;

    public ThreadScreen(AppContext appContext, ChatThread thread) {
        super(appContext);
        this.thread = thread;
    }
}
