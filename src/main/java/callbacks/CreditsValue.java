package callbacks;

import base.BasePresenter;

import java.util.function.Supplier;

/** A count shown in a row (kind 14: the subscription's credits left). */
public final class CreditsValue implements Supplier<String> {
    public final int kind;
    public final BasePresenter presenter;
    public final Integer count;

    public CreditsValue(int kind, BasePresenter presenter, Integer count) {
        this.kind = kind;
        this.presenter = presenter;
        this.count = count;
    }

    @Override
    public String get() {
        return presenter.formatters.numbers().formatInt(count);
    }
}
