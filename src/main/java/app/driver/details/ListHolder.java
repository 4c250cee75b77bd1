package app.driver.details;

import java.util.List;
import java.util.function.Supplier;

/** Gives a list it holds (kind 23: the address records of a DNS answer). */
public final class ListHolder implements Supplier<List<Object>> {
    public final List<Object> list;
    public final int kind;

    public ListHolder(List<Object> list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public List<Object> get() {
        return list;
    }
}
