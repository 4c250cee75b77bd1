// Stand-in for androidx NotificationManagerCompat.SideChannelManager (obfuscated name Z0.u_2): b handles queued notify tasks.
package Z0;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * Message 0's task goes straight to NotificationManager; androidx queues it to side-channel
 * listener services.
 */
public final class u_2 implements Handler.Callback {

    public final Context a;
    public final Handler b;

    public u_2(Context context) {
        this.a = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.b = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {
        if (msg.what == 0 && msg.obj instanceof r_2) {
            ((r_2) msg.obj).a((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE));
            return true;
        }
        return false;
    }
}
