// Stand-in for the obfuscated androidx ViewCompat holder (m1.L_2): its map of view properties.
package m1;

import java.util.WeakHashMap;

public final class L_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private L_2() {
    }
}
