package core;

import android.content.Context;

/**
 * The app's service graph as presenters see it.
 */
public final class AppComponent {
    public final Context appModule;

    public AppComponent(Context appModule) {
        this.appModule = appModule;
    }

    private handlers.MainHandler handler;

    /** The main thread's handler, one for the graph. */
    public handlers.MainHandler handler() {
        if (handler == null) {
            handler = new handlers.MainHandler();
        }
        return handler;
    }

    /** What calls the SOS numbers. */
    public calls.PhoneHelper sosService() {
        return new calls.PhoneHelper(appModule);
    }
}
