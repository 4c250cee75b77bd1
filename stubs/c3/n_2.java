// Stand-in for the Facebook SDK's settings (obfuscated name c3.n_2; not served): g() tells whether a logging behaviour is on (none is).
package c3;

public final class n_2 {
    private n_2() {
    }

    public static boolean g(z_2 behavior) {
        return false;
    }
}
