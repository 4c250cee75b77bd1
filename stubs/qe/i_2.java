// Stand-in for the obfuscated screen factory of qe.j_2 (qe.i_2): the turn-on-location screen
// (ProfilePresenter kind 0) for the missing location requirements; force shows its secondary action.
package qe;

import java.util.Set;
import java.util.function.Supplier;

public final class i_2 implements Supplier<Object> {
    public final j_2 requester;
    public final Set requirements;
    public final boolean force;

    public i_2(j_2 requester, Set requirements, boolean force) {
        this.requester = requester;
        this.requirements = requirements;
        this.force = force;
    }

    @Override
    public Object get() {
        return new app.driver.details.ProfilePresenter(requester.runner().context, requirements, force);
    }
}
