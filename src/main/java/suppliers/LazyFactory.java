package suppliers;

import cipher.ItemKey;
import java.util.HashMap;
import java.util.function.Supplier;

/** Builds a value when it is first needed (kind 26: the cipher suites by id). */
public final class LazyFactory implements Supplier<Object> {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 26) {
            HashMap<Integer, ItemKey> byId = new HashMap<>();
            for (ItemKey key : ItemKey.values()) {
                byId.put(key.id, key);
            }
            return byId;
        }
        throw new IllegalArgumentException("LazyFactory kind " + kind);
    }
}
