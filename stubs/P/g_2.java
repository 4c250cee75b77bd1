// Stand-in for Firebase Messaging's NotificationParams (obfuscated name P.g_2; not served): the notification keys of a message's bundle.
package P;

import android.os.Bundle;

public final class g_2 {
    public final Bundle a;

    public g_2(Bundle bundle) {
        this.a = new Bundle(bundle);
    }

    /** Whether the bundle carries a notification ("gcm.n.e" or "gcm.notification.e" set to 1). */
    public static boolean C(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    /** The string under a notification key, under its "gcm.n." or older "gcm.notification." prefix. */
    public String g(String key) {
        String value = a.getString("gcm.n." + key);
        return value != null ? value : a.getString("gcm.notification." + key);
    }
}
