// Stand-in for the obfuscated permission request of qe.j_2 (qe.i_2): asks for the location permission
// when the missing requirements name it, or when forced; the answer (either way) ends it.
package qe;

import java.util.Set;

public final class i_2 {
    public final j_2 requester;
    public final Set requirements;
    public final boolean force;

    public i_2(j_2 requester, Set requirements, boolean force) {
        this.requester = requester;
        this.requirements = requirements;
        this.force = force;
    }

    final void ask(Runnable answered) {
        if (force || requirements.contains(app.locationstate.LocationRequirement.LOCATION_PERMISSION)) {
            requester.permissions.pending.add(new Object[]{android.Manifest.permission.ACCESS_FINE_LOCATION, answered, answered});
        } else {
            answered.run();
        }
    }
}
