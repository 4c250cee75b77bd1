// Stand-in for the obfuscated guide list event (wd.b_2): its action (a) and value (b).
package wd;

public class b_2 extends u8.b_2 {
    public b_2(a_2 action, Object value) {
        super(action, value);
    }
}
