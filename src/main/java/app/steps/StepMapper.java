package app.steps;

import app.rx.Binder;

/**
 * A payout account step by kind; kind 5 takes the account's status (the address its setup goes on
 * at) and hands it on as the page to open.
 */
public final class StepMapper implements th.h_2<Object, Object> {
    public final Object owner;
    public final int kind;

    public StepMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object status) {
        return Binder.of(status);
    }
}
