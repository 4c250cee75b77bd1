/*
 * Supplies a new binding for the enter-amount screen on every invoke, picked by the variant given
 * at construction. Variant 0 builds a Store, 1 a PaymentFlow, and every other value a Coordinator,
 * each tied to the stored activity with its own integer argument.
 */
package app.driver.ui;

import app.view.binding.Coordinator;
import app.view.binding.PaymentFlow;
import app.view.binding.Store;

import com.lanviren.taxi.driver.view.DriverEnterAmountActivity;

import kotlin.jvm.functions.Function0;

public final class DriverEnterAmountViewFactory implements Function0 {
    public final int variant;
    public final DriverEnterAmountActivity activity;

    public DriverEnterAmountViewFactory(DriverEnterAmountActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        DriverEnterAmountActivity activity = this.activity;
        switch (i) {
            case 0:
                return new Store(activity, 2131296658);
            case 1:
                return new PaymentFlow(activity, 2131296656);
            default:
                return new Coordinator(activity, 2131296657);
        }
    }
}
