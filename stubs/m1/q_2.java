// Stand-in for androidx OneShotPreDrawListener (obfuscated name m1.q_2): runs the action once before the next draw.
package m1;

import android.view.View;
import androidx.core.view.OneShotPreDrawListener;

public final class q_2 {

    private q_2() {
    }

    /** add(view, runnable). */
    public static OneShotPreDrawListener a(View view, Runnable runnable) {
        return OneShotPreDrawListener.add(view, runnable);
    }
}
