package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/** A list kept in its comparator's order: each item is inserted after the equal ones. */
public final class SortedList {
    public final Comparator comparator;
    public final ArrayList items = new ArrayList();

    public SortedList(Comparator comparator) {
        this.comparator = comparator;
    }

    public void add(Object item) {
        int at = Collections.binarySearch(items, item, comparator);
        if (at < 0) {
            at = -(at + 1);
        } else {
            while (at < items.size() && comparator.compare(items.get(at), item) == 0) {
                at++;
            }
        }
        items.add(at, item);
    }
}
