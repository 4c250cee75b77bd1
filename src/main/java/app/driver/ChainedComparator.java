/*
 * Orders RecordItems first by a caller-supplied BiFunction that returns an Integer and, on a tie,
 * by AccountId, giving SortedRecordList the ordering its binary search relies on.
 */
package app.driver;

import app.records.RecordItem;

import java.util.Comparator;
import java.util.function.BiFunction;

public final class ChainedComparator implements Comparator {
    public final Object base;
    public final BiFunction tieBreaker;

    public ChainedComparator(Object callbackDispatcher, BiFunction biFunction) {
        this.base = callbackDispatcher;
        this.tieBreaker = biFunction;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        RecordItem recordItem = (RecordItem) obj;
        RecordItem recordItem2 = (RecordItem) obj2;
        Integer num = (Integer) this.tieBreaker.apply(recordItem, recordItem2);
        this.base.getClass();
        // Example: under DispatchingBiFunction kind 0, two records with equal createdAt give 0, so
        // their ids decide the order.
        return num.intValue() != 0 ? num.intValue() : recordItem.getId().compareTo(recordItem2.getId());
    }
}
