// Stand-in for androidx NotificationManagerCompat (obfuscated name Z0.v_2).
package Z0;

import android.app.NotificationManager;
import android.content.Context;

public final class v_2 {
    public final NotificationManager a;

    public v_2(Context context) {
        a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
