/*
 * Passes radius values and bound flags from RadiusEditPresenter's streams to its overlay and view.
 * kind is fixed at construction. Kind 0 stores a Long radius on the overlay, invalidates and
 * redraws it, then posts the value. Kind 1 posts whether increasing is enabled. Every other kind
 * posts whether decreasing is enabled.
 */
package app.driver.details;

import app.events.WorkingRadiusEvent;
import app.map.WorkingRadiusOverlay;
import th.f_2;

public final class WorkingRadiusListener implements f_2 {
    public final RadiusEditPresenter owner;
    public final int kind;

    public WorkingRadiusListener(RadiusEditPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0:
                Long radius = ((Long) arg);
                RadiusEditPresenter p = this.owner;
                WorkingRadiusOverlay workingRadius = p.workingRadius;
                // The overlay is redrawn only after the new radius is set, so it uses this value.
                workingRadius.radius = radius;
                workingRadius.invalidate();
                workingRadius.redraw(true, true);
                p.postValue(WorkingRadiusEvent.UPDATE_WORKING_RADIUS_VALUE, radius);
                return;
            case 1:
                Boolean show = (Boolean) arg;
                RadiusEditPresenter radiusEditPresenter2 = this.owner;
                radiusEditPresenter2.postValue(WorkingRadiusEvent.ENABLE_WORKING_RADIUS_INCREASING, show);
                return;
            default:
                Boolean show0 = (Boolean) arg;
                RadiusEditPresenter radiusEditPresenter1 = this.owner;
                // Used with kind 2; any other kind above 1 lands here too.
                radiusEditPresenter1.postValue(WorkingRadiusEvent.ENABLE_WORKING_RADIUS_DECREASING, show0);
                return;
        }
    }
}
