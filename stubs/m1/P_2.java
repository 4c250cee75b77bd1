// Stand-in for androidx ViewPropertyAnimatorCompat (obfuscated name m1.P_2): b() cancels the view's animation.
package m1;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class P_2 {

    public final ViewPropertyAnimatorCompat a;

    public P_2(View view) {
        this.a = ViewCompat.animate(view);
    }

    public void b() {
        a.cancel();
    }
}
