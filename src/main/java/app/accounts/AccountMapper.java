package app.accounts;

import app.adapters.Adapter;

/**
 * Turns a backend answer into the step that follows it. Kind 22 (profile, its account deleted): a refusal (the backend's
 * ApiError) goes on to be shown; an account deleted is logged out, an error of that going to the adapter's logout error
 * handler.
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
        if (answer instanceof app.data.ApiError) {
            return reactive.ResultValue.success(answer);
        }
        app.driver3.LogoutHandler errors = (app.driver3.LogoutHandler) ((app.wrap.Wrapper) adapter.target).get();
        return reactive.ResultValue.of(io.reactivex.rxjava3.core.Maybe.fromAction(errors.session::subscribeLocation)
                .doOnError(errors::accept).onErrorComplete());
    }
}
