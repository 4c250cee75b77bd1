// Stand-in for androidx ViewCompat's animator map (obfuscated name m1.L_2): a holds each view's property animator.
package m1;

import java.util.WeakHashMap;

public final class L_2 {

    private L_2() {
    }

    public static final WeakHashMap<android.view.View, Object> a = new WeakHashMap<>();
}
