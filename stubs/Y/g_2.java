// Stand-in for Compose UI's Modifier (obfuscated name Y.g_2): a is the empty Modifier companion (Compose is not served).
package Y;

public class g_2 {
    public static final g_2 a = new g_2();
}
