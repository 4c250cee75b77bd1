// Stand-in for Compose Material's LocalContentColor (obfuscated name K.e_2) (Compose is not served).
package K;

public final class e_2 {
    public static final N.j0_2 a = new N.j0_2(new f0.k(0xFF000000L << 32));

    private e_2() {
    }
}
