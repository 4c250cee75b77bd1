package app.cache;

import app.order.ChatConversation;

/** Kind 0: the cached order has been rated. */
public final class OrderCacheUpdater implements th.f_2<Object> {
    public final OrderCache cache;
    public final int kind;

    public OrderCacheUpdater(OrderCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public void accept(Object order) {
        cache.markRated(((ChatConversation) order).getOrder().accountId);
    }
}
