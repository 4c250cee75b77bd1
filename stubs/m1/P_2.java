// Stand-in for androidx ViewPropertyAnimatorCompat (obfuscated name m1.P_2): a holds the view weakly;
// b() cancels, c(ms) sets the duration, d(listener) sets the listener of the view's animation.
package m1;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import java.lang.ref.WeakReference;

public final class P_2 {

    public final WeakReference a;

    public P_2(View view) {
        this.a = new WeakReference(view);
    }

    public void b() {
        View view = (View) a.get();
        if (view != null) {
            ViewCompat.animate(view).cancel();
        }
    }

    public void c(long duration) {
        View view = (View) a.get();
        if (view != null) {
            ViewCompat.animate(view).setDuration(duration);
        }
    }

    public void d(ViewPropertyAnimatorListener listener) {
        View view = (View) a.get();
        if (view != null) {
            ViewCompat.animate(view).setListener(listener);
        }
    }
}
