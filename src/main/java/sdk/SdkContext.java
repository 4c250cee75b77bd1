/*
 * Returns the stored application context, throwing IllegalStateException while none is set.
 */
package sdk;

import android.content.Context;

/** The application context the SDK was started with. */
public final class SdkContext {
    private static volatile Context applicationContext;

    private SdkContext() {
    }

    public static Context getApplicationContext() {
        // Read once so the check and the return see one value.
        Context context = applicationContext;
        if (context == null) {
            throw new IllegalStateException("The SDK has not been initialized.");
        }
        return context;
    }
}
