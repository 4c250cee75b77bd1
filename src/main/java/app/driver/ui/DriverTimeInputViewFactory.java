/*
 * Creates one binding for the time input screen on each invoke, according to the variant stored at
 * construction: 0 gives a Store, 1 a Coordinator, and any other number a PaymentFlow. Each result
 * is tied to the same activity and is not kept by this class.
 */
package app.driver.ui;

import app.view.binding.Coordinator;
import app.view.binding.PaymentFlow;
import app.view.binding.Store;

import com.lanviren.taxi.driver.view.DriverTimeInputActivity;

import kotlin.jvm.functions.Function0;

public final class DriverTimeInputViewFactory implements Function0 {
    public final int variant;
    public final DriverTimeInputActivity activity;

    public DriverTimeInputViewFactory(DriverTimeInputActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        DriverTimeInputActivity activity = this.activity;
        switch (i) {
            case 0:
                return new Store(activity, 2131297598);
            case 1:
                return new Coordinator(activity, 2131297596);
            default:
                return new PaymentFlow(activity, 2131297597);
        }
    }
}
