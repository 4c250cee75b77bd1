// Stand-in for the obfuscated list screen base (ia.f_2) of the contact list screen: made with its first rows;
// C() sets its parts (U the contact parts' list state, V the data source, X the main scheduler), V(item) shows
// one contact (a new one is added, a known one replaced).
package ia;

import java.util.ArrayList;
import java.util.List;

public abstract class f_2 extends Q7.a_2 {
    public Object U;
    public z8.a_2 V;
    public qh.q_2 X;
    public final List<wa.a_2> rows = new ArrayList<>();

    public f_2(app.context.AppContext context, List list) {
        super(context);
        if (list != null) {
            rows.addAll(list);
        }
    }

    public void V(wa.a_2 item) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).id.equals(item.id)) {
                rows.set(i, item);
                return;
            }
        }
        rows.add(item);
    }
}
