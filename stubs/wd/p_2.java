// Stand-in for the obfuscated info screen event (wd.p_2): its action (a) and value (b).
package wd;

public class p_2 extends u8.b_2 {
    public p_2(o_2 action, Object value) {
        super(action, value);
    }
}
