// Stand-in for androidx.fragment's obfuscated SpecialEffectsController.Operation (final state a, fragment c); the
// method c(effect) marks one of its special effects complete (effects holds those still running).
package androidx.fragment.app;

import android.view.View;

public class b0_2 {
    public d0_2 a;
    public final Target c;
    public final java.util.Set<Object> effects = new java.util.HashSet<>();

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

    public void c(f_2 effect) {
        effects.remove(effect);
    }
}
