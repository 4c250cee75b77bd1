// Stand-in for the obfuscated screen side of the location checks (W7.a_2), which a location-aware
// screen implements: g shows the permission info dialog and then runs the action, h closes the
// location request screen, i asks for the missing requirements, j tells whether that screen is shown.
package W7;

import java.util.Set;

public interface a_2 {
    void g(Runnable pendingAction);

    void h();

    boolean i(Set set, boolean force);

    boolean j();
}
