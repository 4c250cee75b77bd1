// Stand-in for Compose Material's LocalColors (obfuscated name K.c_2) (Compose is not served).
package K;

public final class c_2 {
    public static final N.j0_2 a = new N.j0_2(new a_2());

    private c_2() {
    }
}
