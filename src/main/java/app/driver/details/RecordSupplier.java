package app.driver.details;

import java.util.List;
import java.util.function.Supplier;

/** Supplies the records a DNS answer kept (FunctionAdapter kind 6 builds it with kind 23). */
public final class RecordSupplier implements Supplier {
    public final List records;
    public final int kind;

    public RecordSupplier(List records, int kind) {
        this.records = records;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return records;
    }
}
