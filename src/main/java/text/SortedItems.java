package text;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

/** Hands back a list's items sorted by its comparator (the list itself is left as it is). */
public final class SortedItems implements Function<List, List> {
    public final Comparator comparator;

    public SortedItems(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public List apply(List items) {
        List sorted = new ArrayList(items);
        sorted.sort(comparator);
        return sorted;
    }
}
