package subscription;

import java.util.function.Supplier;

/** One row of a subscription panel: a label and its value, made when shown. */
public final class SubscriptionRow {
    public final Supplier<String> label;
    public final Supplier<String> value;

    public SubscriptionRow(Supplier<String> label, Supplier<String> value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public String toString() {
        return label.get() + ": " + value.get();
    }
}
