/*
 * Plays the device's default notification sound while an offer rings; cancel stops it and forgets
 * it.
 */
package app.flow;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

import app.driver.services.BookingType;

/** The offer's ring: the device's notification sound through Android's media API, from start until cancel. */
public final class OfferRing implements FlowController {
    private final Context context;
    private Ringtone ringtone;

    public OfferRing(Context context) {
        this.context = context;
    }

    @Override
    public void start(BookingType type) {
        // Stopping first keeps two sounds from overlapping when start is called twice without a
        // cancel between.
        cancel();
        ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // getRingtone can give null when no sound is available; then nothing plays.
        if (ringtone != null) {
            ringtone.play();
        }
    }

    @Override
    public void cancel() {
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }
}
