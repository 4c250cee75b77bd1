// Stand-in for androidx NotificationCompat.Builder (obfuscated name Z0.o_2): its fields are read by a(), which builds through androidx.
package Z0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

public final class o_2 {

    /** The longest text a notification keeps (NotificationCompat's MAX_CHARSEQUENCE_LENGTH). */
    private static final int MAX_LENGTH = 5 * 1024;

    public final Context a;
    public final String channelId;
    /** Content title. */
    public CharSequence e;
    /** Content text. */
    public CharSequence f;
    /** Content intent. */
    public PendingIntent g;
    /** Priority. */
    public int j;
    /** Visibility. */
    public int q;
    /** The style, when set. */
    public m_2 style;
    /** The notification the flags, defaults, ticker and icon are kept in. */
    public final Notification t = new Notification();

    public o_2(Context context, String channelId) {
        this.a = context;
        this.channelId = channelId;
        this.t.when = System.currentTimeMillis();
    }

    /** limitCharSequenceLength(text). */
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_LENGTH) {
            return text.subSequence(0, MAX_LENGTH);
        }
        return text;
    }

    /** setDefaults(defaults). */
    public void c(int defaults) {
        t.defaults = defaults;
        if ((defaults & Notification.DEFAULT_LIGHTS) != 0) {
            t.flags |= Notification.FLAG_SHOW_LIGHTS;
        }
    }

    /** setFlag(mask, value). */
    public void d(int mask, boolean value) {
        if (value) {
            t.flags |= mask;
        } else {
            t.flags &= ~mask;
        }
    }

    /** setStyle(style). */
    public void g(m_2 style) {
        this.style = style;
    }

    /** build(). */
    public Notification a() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(a, channelId)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(j)
                .setVisibility(q)
                .setTicker(t.tickerText)
                .setSmallIcon(t.icon)
                .setWhen(t.when)
                .setDefaults(t.defaults);
        if (style != null) {
            builder.setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(style.b).bigText(style.c));
        }
        Notification notification = builder.build();
        notification.flags |= t.flags;
        return notification;
    }
}
