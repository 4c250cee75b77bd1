// Stand-in for Compose Material's LocalAbsoluteElevation (obfuscated name K.r_2) (Compose is not served).
package K;

public final class r_2 {
    public static final N.j0_2 a = new N.j0_2(new M0.e_2(0f));

    private r_2() {
    }
}
