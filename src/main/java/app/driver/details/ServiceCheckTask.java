/*
 * Builds a wrapped check result on each get call. Kind 0 refreshes the presenter's location
 * tracker and then tests for a location error, and any other kind tests the presenter's channels.
 * A failed check comes back as a wrapped exception instead of being thrown.
 */
package app.driver.details;

import W7.LocationTracker;

public final class ServiceCheckTask implements io.reactivex.rxjava3.functions.Supplier {
    public final int kind;
    public final DriverMainPresenter presenter;

    public ServiceCheckTask(DriverMainPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                LocationTracker tracker = this.presenter.locationTracker;
                // The flag is set only while update(true) runs and is cleared right after.
                tracker.suppressEvents = true;
                tracker.update(true);
                tracker.suppressEvents = false;
                if (this.presenter.permissionChecker.getLocationError(this.presenter) == null) {
                    return d3.g_2.t(zh.g_2.a);
                }
                return d3.g_2.t(new zh.e_2(new Exception("Location services not available"), 1));
            default:
                // The result depends only on hasChannels(true), and the exception text is fixed.
                if (this.presenter.hasChannels(true)) {
                    return d3.g_2.t(zh.g_2.a);
                }
                return d3.g_2.t(new zh.e_2(new Exception("Wrong channels count"), 1));
        }
    }
}
