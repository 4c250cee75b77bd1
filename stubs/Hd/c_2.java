// Stand-in for the obfuscated compose view (Hd.c_2) the transfer compose screen returns from o: its
// layout (b, a de.b_2), texts and sizes (c), icons by name (d), images (o()) and texts table (n()).
package Hd;

public class c_2 extends F8.k {
    public final Object parent;
    public final int kind;
    public final Object b = new de.b_2();
    public final Ad.a_2 c = new Ad.a_2();
    public final Icons d = new Icons();

    public c_2(u8.c_2 parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    public Ae.a_2 o() {
        return new Ae.a_2();
    }

    public zd.a_2 n() {
        return c.d();
    }

    /** Icons by name. */
    public static class Icons {
        public Object a(String name) {
            return name;
        }
    }
}
