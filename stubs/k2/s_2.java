// Stand-in for a Compose indicator composable (obfuscated name k2.s_2): d draws one indicator for a state
// (Compose is not served: nothing is drawn).
package k2;

public final class s_2 {
    private s_2() {
    }

    public static void d(Object state, boolean a, boolean b, Object modifier, long color, Object icon,
                         N.m_2 composer, int changed, int defaults) {
    }
}
