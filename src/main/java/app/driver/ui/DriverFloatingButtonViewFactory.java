/*
 * Supplies a view for the floating button screen according to the variant. Variant 0 looks up an
 * existing SwitchCompat through the host's findViewById, so it is found only once that view is in
 * the layout, and null comes back otherwise; any other variant builds a fresh Store on each call.
 */
package app.driver.ui;

import androidx.appcompat.widget.SwitchCompat;

import app.base.HostActivity;
import app.view.binding.Store;

import com.lanviren.taxi.driver.view.DriverFloatingButtonActivity;

import kotlin.jvm.functions.Function0;

public final class DriverFloatingButtonViewFactory implements Function0 {
    public final int variant;
    public final DriverFloatingButtonActivity activity;

    public DriverFloatingButtonViewFactory(DriverFloatingButtonActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        HostActivity host = this.activity;
        switch (i) {
            case 0:
                return (SwitchCompat) host.findViewById(2131296660);
            default:
                return new Store(host, 2131296662);
        }
    }
}
