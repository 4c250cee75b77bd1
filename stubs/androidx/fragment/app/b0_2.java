// Stand-in for androidx.fragment's obfuscated SpecialEffectsController.Operation (final state a, fragment c).
package androidx.fragment.app;

import android.view.View;

public class b0_2 {
    public d0_2 a;
    public final Target c;

    public b0_2(d0_2 a, View view) {
        this.a = a;
        this.c = new Target(view);
    }

    /** The operation's fragment, reduced to its view (a0). */
    public static final class Target {
        public final View a0;

        public Target(View a0) {
            this.a0 = a0;
        }
    }
}
