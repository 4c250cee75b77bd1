// Stand-in for the obfuscated compose view (Hd.c_2) the transfer compose screen returns from o: its
// layout (b, by kind), texts and sizes (c), icons by name (d), images (o()) and texts table (n()); the guide, restrictions
// and info screens build on it too.
package Hd;

public class c_2 extends F8.k {
    public final Object parent;
    public final int kind;
    public final Object b;
    public final Ad.a_2 c = new Ad.a_2();
    public final Bd.b_2 d = new Bd.b_2();

    public c_2(u8.c_2 parent, int kind) {
        this.parent = parent;
        this.kind = kind;
        // The layout by kind: 0 the guide list, 1 the restrictions, 5 an info text, others the compose form.
        this.b = kind == 0 ? new a_2() : kind == 1 ? new Id.a_2() : kind == 5 ? new Od.a_2() : new de.b_2();
    }

    public Ae.a_2 o() {
        return new Ae.a_2();
    }

    public zd.a_2 n() {
        return c.d();
    }
}
