package functions;

import app.driver.bindings.ValueExtractor;
import java.util.function.Function;

/** Creates the list a map is missing for a key: the first commit's ValueExtractor of that kind (11: a day's rows, kept newest first). */
public final class ListSupplierFunction implements Function<Object, Object> {
    public final int kind;

    public ListSupplierFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return new ValueExtractor(kind).apply(key);
    }
}
