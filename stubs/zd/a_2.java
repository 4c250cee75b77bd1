// Stand-in for the obfuscated texts table (zd.a_2) of the obfuscated screens. Its getters hide their
// texts (not decoded here), so the stand-in gives none.
package zd;

public class a_2 {
    public String p4() {
        return null;
    }

    public String G2() {
        return null;
    }

    public String g4() {
        return null;
    }

    public String q2() {
        return null;
    }

    public String o0() {
        return null;
    }

    public String t4() {
        return null;
    }

    public String c3() {
        return null;
    }

    public String K2() {
        return null;
    }

    public String E2() {
        return null;
    }

    public String C() {
        return null;
    }

    public String C2() {
        return null;
    }

    public String F() {
        return null;
    }

    public String a0() {
        return null;
    }

    public String s3() {
        return null;
    }

    public String H0() {
        return null;
    }

    public String c2() {
        return null;
    }

    public String m1() {
        return null;
    }

    public String M() {
        return null;
    }

    public String Y2() {
        return null;
    }

    public String t1() {
        return null;
    }

    public String g2() {
        return null;
    }

    public String p() {
        return null;
    }

    /** A transfer message's text: the parts it is made of, joined by spaces (the hidden template is not decoded). */
    public String q0(Object a, Object b, Object c, Object d) {
        StringBuilder text = new StringBuilder();
        for (Object part : new Object[] {a, b, c, d}) {
            if (part != null && !part.toString().isEmpty()) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(part);
            }
        }
        return text.toString();
    }
}
