/*
 * Null guards that return the checked value, plus a route query driven by a trigger stream.
 */
package app.checks;

/** Null checks. */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * The offer's trip route, asked of dispatch each time trigger emits; replies that are no route
     * are dropped.
     */
    public static qh.k checkAll(app.session.SessionManager2 session, app.offers.OrderSource order, qh.k trigger) {
        return trigger.m((io.reactivex.rxjava3.functions.Function<Object, Object>) tick -> {
            // A new params object is built on each tick, so every request carries the order's
            // account id as read at that moment.
            app.data.ParamsHolder params = new app.data.ParamsHolder();
            params.accountId = order.getAccountId();
            // Replies that are not RouteResult are filtered out, and an empty reply yields
            // nothing, so only routes reach subscribers.
            return qh.RxBridge.maybe(session.request(params)).filter(reply -> reply instanceof app.routing.RouteResult).toObservable();
        });
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        // Delegates to requireNotNull, so a null fails with the message "null reference".
        return requireNotNull(value);
    }

    public static <T> T requireNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
