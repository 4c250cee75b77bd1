// Stand-in for Compose UI's Alignment (obfuscated name Y.a_2): D is Alignment.Start (Compose is not served).
package Y;

public final class a_2 {
    public static final a_2 D = new a_2();

    private a_2() {
    }
}
