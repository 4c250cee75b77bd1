// Stand-in for Compose UI's ComposeUiNode.Companion (obfuscated name t0.e_2): b the node constructor,
// c..f the setters of modifier, local map, measure policy and composite key hash (Compose is not served).
package t0;

public final class e_2 {
    public static final Object b = new Object();
    public static final Object c = new Object();
    public static final Object d = new Object();
    public static final Object e = new Object();
    public static final Object f = new Object();

    private e_2() {
    }
}
