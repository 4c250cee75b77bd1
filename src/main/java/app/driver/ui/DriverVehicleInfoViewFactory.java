/*
 * Supplies the vehicle info screen's bindings lazily, one fresh object per invoke, chosen by the
 * variant. Variants 0 and 5 build Store objects, 3 a Controller, 4 a Coordinator, and 1 and 6
 * through 9 UserConfig objects. Default builds one more UserConfig, so any value outside 0 to 9
 * ends up there.
 */
package app.driver.ui;

import app.view.binding.Controller;
import app.view.binding.Coordinator;
import app.view.binding.Store;
import app.view.binding.UserConfig;

import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;

import kotlin.jvm.functions.Function0;

public final class DriverVehicleInfoViewFactory implements Function0 {
    public final int variant;
    public final DriverVehicleInfoActivity activity;

    public DriverVehicleInfoViewFactory(DriverVehicleInfoActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        DriverVehicleInfoActivity activity = this.activity;
        switch (i) {
            case 0:
                return new Store(activity, 2131297706);
            case 1:
                return new UserConfig(activity, 2131297705);
            case 2:
                // Variant 2 is the one case that passes the activity twice, to
                // ActivityBoundHelper, rather than an activity and an integer.
                return new ActivityBoundHelper(activity, activity);
            case 3:
                return new Controller(activity, 2131297699);
            case 4:
                return new Coordinator(activity, 2131297698);
            case 5:
                return new Store(activity, 2131297700);
            case 6:
                return new UserConfig(activity, 2131297702);
            case 7:
                return new UserConfig(activity, 2131297697);
            case 8:
                return new UserConfig(activity, 2131297707);
            case 9:
                return new UserConfig(activity, 2131297703);
            default:
                return new UserConfig(activity, 2131297701);
        }
    }
}
