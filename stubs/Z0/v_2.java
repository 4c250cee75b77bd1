// Stand-in for androidx NotificationManagerCompat (obfuscated name Z0.v_2): a is the system NotificationManager.
package Z0;

import android.app.NotificationManager;
import android.content.Context;

public final class v_2 {

    /** Guards the side channel. */
    public static final Object e = new Object();
    /** The side-channel handler, made on first use. */
    public static u_2 f;

    public final Context b;
    public final NotificationManager a;

    public v_2(Context context) {
        this.b = context;
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
