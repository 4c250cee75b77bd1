/*
 * Produces one binding for the work profile screen each time invoke runs, picked by the variant
 * fixed in the constructor. Variant 0 gives a Store, 1 a Controller, 2 a Coordinator and 3 a
 * UserConfig; any other value, negative or above 3, gives a second UserConfig with its own
 * integer. Nothing is cached, so a caller that needs a single instance must keep the result.
 */
package app.driver.ui;

import app.view.binding.Controller;
import app.view.binding.Coordinator;
import app.view.binding.Store;
import app.view.binding.UserConfig;

import com.lanviren.taxi.driver.view.DriverWorkProfileActivity;

import kotlin.jvm.functions.Function0;

public final class DriverWorkProfileViewFactory implements Function0 {
    public final int variant;
    public final DriverWorkProfileActivity activity;

    public DriverWorkProfileViewFactory(DriverWorkProfileActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        DriverWorkProfileActivity activity = this.activity;
        switch (i) {
            case 0:
                return new Store(activity, 2131297748);
            case 1:
                return new Controller(activity, 2131297745);
            case 2:
                return new Coordinator(activity, 2131297744);
            case 3:
                return new UserConfig(activity, 2131297747);
            default:
                return new UserConfig(activity, 2131297746);
        }
    }
}
