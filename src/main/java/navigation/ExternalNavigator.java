package navigation;

import android.content.Context;

/** Opens pages outside the app (a browser or a payment app), from the application context. */
public final class ExternalNavigator {
    public final Context context;

    public ExternalNavigator(Context context) {
        this.context = context;
    }
}
