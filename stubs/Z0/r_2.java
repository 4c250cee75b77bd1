// Stand-in for androidx NotificationManagerCompat.NotifyTask (obfuscated name Z0.r_2): posts a notification by tag, id 0.
package Z0;

import android.app.Notification;
import android.app.NotificationManager;

public final class r_2 {

    public final String a;
    public final String b;
    public final Notification c;

    public r_2(String packageName, String tag, Notification notification) {
        this.a = packageName;
        this.b = tag;
        this.c = notification;
    }

    public void a(NotificationManager manager) {
        manager.notify(b, 0, c);
    }
}
