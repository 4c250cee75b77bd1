// Stand-in for a Play services provider (obfuscated V3.i_2): holds the module holder b.
package V3;

public final class i_2 {
    public final Object b;

    public i_2(Object b) {
        this.b = b;
    }
}
