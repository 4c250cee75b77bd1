package app.results;

import java.util.List;

/** A list as a result. */
public final class ListResult {
    public final List<Object> items;

    public ListResult(List<Object> items) {
        this.items = items;
    }
}
