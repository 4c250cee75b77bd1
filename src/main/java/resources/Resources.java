package resources;

import android.os.Handler;
import android.os.Looper;

/** Runs the taximeter's delayed work (refreshes and timer ticks) on the main thread. */
public final class Resources extends Handler {
    public Resources() {
        super(Looper.getMainLooper());
    }
}
