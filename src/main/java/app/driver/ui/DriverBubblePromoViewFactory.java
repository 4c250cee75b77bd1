/*
 * Supplies one view binding for the bubble promo screen each time invoke runs, chosen by the
 * variant fixed at construction. Each call builds a new object tied to the stored activity:
 * variants 0 and 1 give Store objects, 2 gives a Coordinator, and any other value, negative
 * numbers included, falls through to a Presenter.
 */
package app.driver.ui;

import app.view.binding.Coordinator;
import app.view.binding.Presenter;
import app.view.binding.Store;

import com.lanviren.taxi.driver.view.DriverBubblePromoActivity;

import kotlin.jvm.functions.Function0;

public final class DriverBubblePromoViewFactory implements Function0 {
    public final int variant;
    public final DriverBubblePromoActivity activity;

    public DriverBubblePromoViewFactory(DriverBubblePromoActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        DriverBubblePromoActivity activity = this.activity;
        switch (i) {
            case 0:
                return new Store(activity, 2131296440);
            case 1:
                return new Store(activity, 2131296437);
            case 2:
                return new Coordinator(activity, 2131296441);
            default:
                return new Presenter(activity, 2131296436);
        }
    }
}
