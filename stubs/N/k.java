// Stand-in for Compose runtime's Composer.Companion (obfuscated name N.k): a is the Empty marker.
package N;

public final class k {
    public static final Object a = new Object();

    private k() {
    }
}
