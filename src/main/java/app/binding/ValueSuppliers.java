package app.binding;

import java.util.function.Supplier;

/** A key and a value, each read when the row is bound. */
public final class ValueSuppliers {
    public final Supplier key;
    public final Supplier value;

    public ValueSuppliers(Supplier key, Supplier value) {
        this.key = key;
        this.value = value;
    }
}
