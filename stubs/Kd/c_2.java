// Stand-in for the obfuscated channel picker screen view (Kd.c_2) built on its parent: its layout (b)
// and texts (n()).
package Kd;

public class c_2 extends F8.k {
    public final u8.c_2 parent;
    public final int kind;
    public Object b = new a_2();
    private final zd.a_2 texts = new zd.a_2();

    public c_2(u8.c_2 parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    public zd.a_2 n() {
        return texts;
    }
}
