/*
 * Navigator for the on-the-way activity whose visibility is decided by
 * BadgeUpdater.applyVisibility. That call also gets the activity's isStarted flag and
 * readStoredInt's result, both read fresh on each call.
 */
package app.driver.ui;

import app.view.binding.Navigator;
import app.view.style.BadgeUpdater;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

public final class OnTheWayBadgeView2 extends Navigator {
    public final DriverOnTheWayActivity activity;

    public OnTheWayBadgeView2(DriverOnTheWayActivity activity) {
        super(activity, 2131296729);
        this.activity = activity;
    }

    @Override
    public final void setVisible(boolean isVisible) {
        DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
        BadgeUpdater.applyVisibility(view, isVisible, driverOnTheWayActivity.isStarted, DriverOnTheWayActivity.readStoredInt(driverOnTheWayActivity));
    }
}
