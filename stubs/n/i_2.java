// Stand-in for androidx.appcompat's ViewPropertyAnimatorCompatSet listener (obfuscated name n.i_2): the
// listener a set of animators shares, built with its owner (no callbacks of its own).
package n;

import android.view.View;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class i_2 extends ViewPropertyAnimatorListenerAdapter {
    public final Object owner;

    public i_2(Object owner) {
        this.owner = owner;
    }
}
