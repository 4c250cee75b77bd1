/*
 * Supplies the sync-time screen's bindings, one new object per invoke, chosen by variant. Variant
 * 0 gives a Navigator, 1 through 4 give Store objects that differ only in their integer argument,
 * 5 gives a Coordinator, and any other value a second Coordinator. A new variant needs its own
 * case placed before default, because default catches every value not matched above.
 */
package app.driver.ui;

import app.view.binding.Coordinator;
import app.view.binding.Navigator;
import app.view.binding.Store;

import com.lanviren.taxi.driver.view.DriverSyncTimeActivity;

import kotlin.jvm.functions.Function0;

public final class DriverSyncTimeViewFactory implements Function0 {
    public final int variant;
    public final DriverSyncTimeActivity activity;

    public DriverSyncTimeViewFactory(DriverSyncTimeActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        DriverSyncTimeActivity activity = this.activity;
        switch (i) {
            case 0:
                return new Navigator(activity, 2131297541);
            case 1:
                return new Store(activity, 2131297540);
            case 2:
                return new Store(activity, 2131297537);
            case 3:
                return new Store(activity, 2131297538);
            case 4:
                return new Store(activity, 2131297539);
            case 5:
                return new Coordinator(activity, 2131297535);
            default:
                return new Coordinator(activity, 2131297536);
        }
    }
}
