// Stand-in for the obfuscated androidx ViewCompat (m1.D_2): hands on to androidx.core's ViewCompat.
package m1;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class D_2 {
    private D_2() {
    }

    /** ViewCompat.setElevation. */
    public static void k(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }

    /** ViewCompat.setOnApplyWindowInsetsListener. */
    public static void l(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
