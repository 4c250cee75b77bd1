/*
 * Builds one binding for the instant offer screen on each invoke, as its variant selects. Variants
 * 0 to 5 map in order to Coordinator, Store, LayoutHolder, Store, Interactor and Navigator, and
 * any other value gives a second Navigator with a different integer. Nothing is cached here.
 */
package app.driver.ui;

import app.view.binding.Coordinator;
import app.view.binding.Interactor;
import app.view.binding.LayoutHolder;
import app.view.binding.Navigator;
import app.view.binding.Store;

import com.lanviren.taxi.driver.view.DriverInstantOfferActivity;

import kotlin.jvm.functions.Function0;

public final class DriverInstantOfferViewFactory implements Function0 {
    public final int variant;
    public final DriverInstantOfferActivity activity;

    public DriverInstantOfferViewFactory(DriverInstantOfferActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        DriverInstantOfferActivity activity = this.activity;
        switch (i) {
            case 0:
                return new Coordinator(activity, 2131297144);
            case 1:
                return new Store(activity, 2131297143);
            case 2:
                // The second integer is boxed because this LayoutHolder constructor takes an
                // Integer there; the trailing 8 is passed on unchanged.
                return new LayoutHolder(activity, 2131297156, Integer.valueOf(2131297157), 8);
            case 3:
                return new Store(activity, 2131297117);
            case 4:
                // Interactor is the only binding here built from the activity alone, with no
                // integer argument.
                return new Interactor(activity);
            case 5:
                return new Navigator(activity, 2131297262);
            default:
                return new Navigator(activity, 2131297121);
        }
    }
}
