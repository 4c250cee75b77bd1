// Stand-in for the obfuscated registry (Ng.a_2) a screen keeps of the items it shows while started:
// l() when the screen starts, m() when it stops; j(items) hands it the current items.
package Ng;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class a_2 {
    public final Object owner;
    public boolean a;
    public boolean started;
    public final Object c = new LinkedList<>();
    public final Object d = new HashMap<>();

    public a_2(Object owner) {
        this.owner = owner;
    }

    public final void j(List items) {
        ((LinkedList) c).clear();
        if (items != null) {
            ((LinkedList) c).addAll(items);
        }
        a = false;
    }

    public final void l() {
        started = true;
    }

    public final void m() {
        started = false;
    }
}
