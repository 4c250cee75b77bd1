/*
 * Sorts transactions by ascending generation and, among equal generations, by ascending time.
 */
package sorting;

import java.util.Comparator;

/** Kind 10: orders transactions by generation, then by time. */
public final class MergedComparator implements Comparator<Object> {
    public final int kind;

    public MergedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        app.data.Transaction first = (app.data.Transaction) a;
        app.data.Transaction second = (app.data.Transaction) b;
        // A missing generation counts as 0. For example, null against 2 compares as 0 against 2,
        // so the transaction without a generation sorts first; equal generations fall through to
        // time.
        int byGeneration = Long.compare(first.generation != null ? first.generation : 0L, second.generation != null ? second.generation : 0L);
        return byGeneration != 0 ? byGeneration : Long.compare(first.time, second.time);
    }
}
