// Stand-in for androidx ViewCompat (obfuscated name m1.D_2): hands on to androidx.core.view.ViewCompat.
package m1;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class D_2 {

    private D_2() {
    }

    /** setElevation(view, elevation). */
    public static void k(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }

    /** setOnApplyWindowInsetsListener(view, listener). */
    public static void l(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
