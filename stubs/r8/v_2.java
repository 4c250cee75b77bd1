// Stand-in for an obfuscated list widget (r8.v_2): Q sets the row binder, P the rows.
package r8;

import java.util.List;

public class v_2 {
    public Object binder;
    public List items;

    public void Q(Object binder) {
        this.binder = binder;
    }

    public void P(List items) {
        this.items = items;
    }
}
