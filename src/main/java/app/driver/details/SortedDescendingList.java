package app.driver.details;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import app.driver.bindings.ValueExtractor;
import app.sorting.SortableItem;

public final class SortedDescendingList extends ArrayList {
    // Inserts at the binary search position so the list stays sorted in descending order
    @Override
    public final boolean add(Object o) {
        SortableItem sortableItem = (SortableItem) o;
        // A negative result encodes the insertion point as -(point) - 1. For example, -3 gives 2.
        int binarySearch = Collections.binarySearch(this, sortableItem, Collections.reverseOrder(Comparator.comparing(new ValueExtractor(12))));
        if (binarySearch < 0) {
            binarySearch = -(binarySearch + 1);
        }
        // Calls ArrayList's indexed add, not this override, so there is no recursion. An equal
        // value is inserted at the matched position, so the order among equal keys is not fixed.
        add(binarySearch, sortableItem);
        return true;
    }
}
