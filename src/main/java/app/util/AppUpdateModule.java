package app.util;

import android.content.Context;

/** The app-update component's module: the context it works in. */
public final class AppUpdateModule {
    public final Context context;

    public AppUpdateModule(Context context) {
        this.context = context;
    }
}
