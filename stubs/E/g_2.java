// Stand-in for Compose foundation's ColumnKt (obfuscated name E.g_2): a is the default column measure policy.
package E;

public final class g_2 {
    public static final i_2 a = new i_2();

    private g_2() {
    }
}
