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
}
