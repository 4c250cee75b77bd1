/*
 * Visibility hook that switches the icon on the activity's lazily obtained Controller between two
 * drawables instead of hiding anything, one for true and one for false. Each call builds a new
 * DrawableIcon.
 */
package app.driver.ui;

import app.icon.DrawableIcon;
import app.lazy.LazyValue;
import app.view.binding.Controller;
import app.view.hooks.VisibilityHook;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

public final class OnTheWayFabVisibility extends VisibilityHook {
    public final DriverOnTheWayActivity activity;

    public OnTheWayFabVisibility(DriverOnTheWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setVisible(boolean isVisible) {
        ((Controller) ((LazyValue) this.activity.lazyComponent2b).getValue()).setIcon(new DrawableIcon(isVisible ? 2131165759 : 2131165758));
    }
}
