package app.retry;

import app.payment2.TripSource;

/**
 * A session binding made from four others: kind 4 the trip source (session store, profile source,
 * enabled regions, routes). Kind 5, the chat provider, has no known product.
 */
public final class DefaultRetry implements Kg.c_2<Object> {
    public final javax.inject.Provider<?> first;
    public final javax.inject.Provider<?> second;
    public final javax.inject.Provider<?> third;
    public final javax.inject.Provider<?> fourth;
    public final int kind;

    public DefaultRetry(javax.inject.Provider<?> first, javax.inject.Provider<?> second, javax.inject.Provider<?> third, javax.inject.Provider<?> fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 4) {
            return new TripSource(first.get(), second.get(), third.get(), fourth.get());
        }
        throw new IllegalStateException("Session binding DefaultRetry/" + kind + " has no known product");
    }
}
