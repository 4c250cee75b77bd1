/*
 * Builds one plan value of a subscription row each time it is asked, reading the plan's fields at
 * that moment.
 */
package subscription;

import base.BasePresenter;
import conversion.Converters;
import model.SubscriptionPlan;

import java.util.function.Supplier;

/** A plan's value in a subscription row, by mode: 0 its price, 1 its extra, 2 its price for its days. */
public final class PlanValues implements Supplier<String> {
    public final BasePresenter presenter;
    public final SubscriptionPlan plan;
    public final int mode;

    public PlanValues(BasePresenter presenter, SubscriptionPlan plan, int mode) {
        this.presenter = presenter;
        this.plan = plan;
        this.mode = mode;
    }

    @Override
    public String get() {
        switch (mode) {
            case 0:
                return price();
            case 1:
                return plan.extra;
            case 2:
                // 86400000 is the milliseconds in a day; integer division drops the rest, so a
                // duration of 216000000 ms (2.5 days) shows as 2 days.
                long days = plan.duration / 86400000L;
                return price() + " / " + presenter.driverStrings().rewardDaysText(presenter.formatters.numbers().formatLong(days),
                        presenter.formatters.plurals().unitFor((int) days));
            default:
                throw new IllegalArgumentException("mode " + mode);
        }
    }

    private String price() {
        String price = presenter.formatters.money().format(Converters.toMoney(plan.price));
        // A null from the money formatter becomes an empty text, so mode 2 never shows the word
        // null before the slash.
        return price == null ? "" : price;
    }
}
