// Stand-in for the obfuscated registry (Ng.a_2) a screen keeps of the items it shows while started:
// l() when the screen starts, m() when it stops; j(items) hands it the current items; isReady tells
// whether the screen is started.
package Ng;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class a_2 implements lifecycle.LifecycleManager, editing.StateManager {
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

    /** Whether the screen is started. */
    @Override
    public final boolean isReady(boolean wait) {
        return started;
    }
}
