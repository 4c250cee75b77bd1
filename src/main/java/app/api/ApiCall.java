package app.api;

import app.rx.Single;

import io.reactivex.rxjava3.functions.Function;

/**
 * Links the account a top-up step asked for with one mobile-wallet provider: kind 23 GoPay, 24
 * ZainCash, 25 Dana. The provider answers with the account's details.
 */
public final class ApiCall implements Function<Object, Object>, java.util.concurrent.Callable<Object> {
    public final Object api;
    public final int kind;

    /** What a call of kind 11 sends. */
    public final Object request;

    public ApiCall(Object api, int kind) {
        this.api = api;
        this.kind = kind;
        this.request = null;
    }

    /** Kind 11 rates a trip: call() sends the request through the backend's API (an app.session.di.ApiService) and waits for its answer. */
    public ApiCall(int kind, Object api, Object request) {
        this.api = api;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public Object call() {
        ((app.session.di.ApiService) api).api.rateTrip((app.data.TripRequest) request).rx().blockingAwait();
        return null;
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
