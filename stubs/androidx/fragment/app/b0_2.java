// Stand-in for androidx.fragment's SpecialEffectsController.Operation (obfuscated b0_2).
package androidx.fragment.app;

import android.view.View;

public class b0_2 {
    /** The fragment the operation acts on; a0 is its view. */
    public static class FragmentRef {
        public View a0;
    }

    public d0_2 a;
    public final FragmentRef c = new FragmentRef();
}
