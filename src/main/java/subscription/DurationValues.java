/*
 * Produces the text of one time value in a subscription row each time it is asked: mode 0 formats
 * value as a date, mode 1 as a day count with the matching plural form.
 */
package subscription;

import base.BasePresenter;

import java.util.function.Supplier;

/** A time value of a subscription row, by mode: 0 a date (milliseconds), 1 a number of days. */
public final class DurationValues implements Supplier<String> {
    public final BasePresenter presenter;
    public final long value;
    public final int mode;

    public DurationValues(BasePresenter presenter, long value, int mode) {
        this.presenter = presenter;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public String get() {
        switch (mode) {
            case 0:
                return presenter.formatters.dates().dateFormat.format(Long.valueOf(value));
            case 1:
                // The count is formatted for display, and the plural category comes from value
                // cast to int; if unitFor returns "one", rewardDaysText picks the singular
                // resource.
                return presenter.driverStrings().rewardDaysText(presenter.formatters.numbers().formatLong(value),
                        presenter.formatters.plurals().unitFor((int) value));
            default:
                throw new IllegalArgumentException("mode " + mode);
        }
    }
}
