package functions;

import java.util.ArrayList;
import java.util.function.Function;

/** Creates the list a map is missing for a key (kind 11: the rows of one day). */
public final class ListSupplierFunction implements Function<Object, Object> {
    public final int kind;

    public ListSupplierFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return new ArrayList<>();
    }
}
