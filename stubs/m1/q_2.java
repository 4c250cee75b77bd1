// Stand-in for the obfuscated androidx OneShotPreDrawListener (m1.q_2): hands on to androidx.core.
package m1;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

public final class q_2 {
    private q_2() {
    }

    /** OneShotPreDrawListener.add: runs the action once, before the view's next draw. */
    public static OneShotPreDrawListener a(View view, Runnable action) {
        return OneShotPreDrawListener.add(view, action);
    }
}
