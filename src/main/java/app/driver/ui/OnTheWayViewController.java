/*
 * Handle that forwards a click action, the enabled state and visibility to the Controller held in
 * the on-the-way activity's lazyComponent2b. Each method calls getValue afresh instead of storing
 * the Controller, so the handle can be created before that value is first needed.
 */
package app.driver.ui;

import app.lazy.LazyValue;
import app.view.binding.Controller;
import app.view.hooks.ControllerHandle;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

public final class OnTheWayViewController extends ControllerHandle {
    public final DriverOnTheWayActivity activity;

    public OnTheWayViewController(DriverOnTheWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setClickAction(Runnable runnable) {
        ((Controller) ((LazyValue) this.activity.lazyComponent2b).getValue()).setOnClick(runnable);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        ((Controller) ((LazyValue) this.activity.lazyComponent2b).getValue()).setEnabled(enabled);
    }

    @Override
    public final void setVisible(boolean isVisible) {
        ((Controller) ((LazyValue) this.activity.lazyComponent2b).getValue()).setVisible(isVisible);
    }
}
