// Stand-in for the app's Compose icon set (obfuscated name Lc.c_2): a and b are two icons (Compose is not served).
package Lc;

public final class c_2 {
    public static final Object a = new Object();
    public static final Object b = new Object();

    private c_2() {
    }
}
