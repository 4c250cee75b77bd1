// Stand-in for the obfuscated restrictions screen event (wd.f_2): its action (a) and value (b).
package wd;

public class f_2 extends u8.b_2 {
    public f_2(e_2 action, Object value) {
        super(action, value);
    }
}
