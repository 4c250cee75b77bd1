package app.booking;

import java.util.function.Supplier;

/**
 * Names the offer screens' own handles for their view: kinds 15 to 21 are the instant offer's,
 * 22 to 25 the pre-booking offer's.
 */
public final class ValueSupplier implements Supplier {
    public static final String[] NAMES = {
        "estimationButton", "priceInfo", "surgeText", "bidStep", "estimation", "meterBadge", "price",
        "seeLaterIcon", "expiryLabel", "seeLaterButton", "startLabel"
    };

    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return NAMES[kind - 15];
    }
}
