package app.accounts;

import app.adapters.Adapter;

/**
 * Turns a backend answer into the step that follows it. Kind 22 (profile): the account answer
 * goes on as it came.
 */
public final class AccountMapper implements th.h_2<Object, Object> {
    public final Adapter adapter;
    public final int kind;

    public AccountMapper(Adapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        return reactive.ResultValue.success(answer);
    }
}
