package app.consumers;

import app.driver.services.ItemCache;
import app.model.PayoutRecord;

import java.util.ArrayList;
import java.util.List;

/** Kind 2: a new list of payout records replaces the cache's content, then goes out on its updates. */
public final class ItemConsumer implements th.f_2<Object> {
    public final ItemCache cache;
    public final int kind;

    public ItemConsumer(ItemCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        cache.items.clear();
        for (PayoutRecord record : (List<PayoutRecord>) value) {
            cache.items.put(record.id, record);
        }
        cache.updates.emit(new ArrayList(cache.items.values()));
    }
}
