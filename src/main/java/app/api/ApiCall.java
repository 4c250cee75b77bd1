package app.api;

import app.rx.Single;

import io.reactivex.rxjava3.functions.Function;

/**
 * Links the account a top-up step asked for with one mobile-wallet provider: kind 23 GoPay, 24
 * ZainCash, 25 Dana. The provider answers with the account's details.
 */
public final class ApiCall implements Function<Object, Object> {
    public final Object api;
    public final int kind;

    public ApiCall(Object api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public Object apply(Object account) {
        switch (kind) {
            case 23:
                return ((GoPayApi) api).linkAccount(account);
            case 24:
                return ((ZainCashApi) api).linkAccount(account);
            default:
                return ((DanaApi) api).linkAccount(account);
        }
    }
}
