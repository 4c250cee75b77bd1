package app.routes;

import java.util.concurrent.Callable;

/** Gives the route of the given kind (0: to the pickup, 1: the trip) kept for the account; null when none. */
public final class RouteRequest implements Callable {
    public final RouteRepository routes;
    public final app.model.AccountId accountId;
    public final int kind;

    public RouteRequest(RouteRepository routes, app.model.AccountId accountId, int kind) {
        this.routes = routes;
        this.accountId = accountId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return routes.routes.get(accountId.value + ":" + kind);
    }
}
