package ordering;

import java.util.function.Function;

/** The key offers are ordered by (kind 2: the order's id). */
public final class KeyExtractor implements Function {
    public final int kind;

    public KeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object order) {
        return ((orders.OrderSource) order).getOrderId();
    }
}
