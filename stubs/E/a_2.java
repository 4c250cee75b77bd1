// Stand-in for Compose foundation's Arrangement (obfuscated name E.a_2): a is Arrangement.Top (Compose is not served).
package E;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
