package handlers;

import java.util.function.BiFunction;

/** Turns a key and payload into the view event of its screen (kind 28: the balance entry screen's BalanceEvent). */
public final class TopupCache implements BiFunction<Object, Object, Object> {
    public final int kind;

    public TopupCache(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key, Object payload) {
        return new app.events.BalanceStateEvent((app.events.BalanceEvent) key, payload);
    }
}
