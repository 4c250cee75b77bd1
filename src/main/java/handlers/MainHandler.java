package handlers;

import android.os.Handler;
import android.os.Looper;

/** A handler on the main thread. */
public class MainHandler extends Handler {
    public MainHandler() {
        super(Looper.getMainLooper());
    }
}
