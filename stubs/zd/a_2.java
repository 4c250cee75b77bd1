// Stand-in for the obfuscated texts table (zd.a_2) of the obfuscated screens. Its getters hide their
// texts (not decoded here), so the stand-in gives none.
package zd;

public class a_2 {
    public String H0() {
        return null;
    }

    public String c2() {
        return null;
    }

    public String m1() {
        return null;
    }
}
