/*
 * Checks SortedRecordList under a comparator chosen by kind: 0 orders by created time newest
 * first, 1 by updated time oldest first, 2 by end time latest first. Records are editable test
 * doubles; one whose Changes subject announces it moves to its new place, and removing it leaves
 * that subject with no observers.
 */
package app.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model.AccountId;
import app.records.RecordItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RecordSortTest {

    /** A record the test edits; its changes are announced on its own subject. */
    static final class Record implements RecordItem {
        final AccountId id;
        long created;
        long updated;
        Long ended;
        /**
         * May be null: the second test gives its other records no Changes.
         */
        final Changes changes;

        Record(long id, long created, long updated, Long ended, Changes changes) {
            this.id = new AccountId(id);
            this.created = created;
            this.updated = updated;
            this.ended = ended;
            this.changes = changes;
        }

        @Override public long createdAt() { return created; }
        @Override public long updatedAt() { return updated; }
        @Override public Long endedAt() { return ended; }
        @Override public AccountId getId() { return id; }
        /**
         * Completion and openness both follow whether ended is set; version follows updated.
         */
        @Override public boolean isCompleted() { return ended != null; }
        @Override public boolean isCancelled() { return false; }
        @Override public boolean isOpen() { return ended == null; }
        @Override public boolean isPaused() { return false; }
        @Override public boolean isArchived() { return false; }
        @Override public long version() { return updated; }
        @Override public qh.k getSubscription() { return changes; }
    }

    static final class Changes extends Qh.h_2<Object> {
        boolean watched() {
            // True while anything observes the inherited subject; the second test uses it to see
            // that removal ends the watch.
            return subject.hasObservers();
        }
    }

    /**
     * Reads ids in the list's iteration order, which is its sorted order.
     */
    private static List<Long> ids(SortedRecordList list) {
        List<Long> ids = new ArrayList<>();
        for (Object o : list) {
            ids.add(((RecordItem) o).getId().value);
        }
        return ids;
    }

    /**
     * Records are added one at a time, so the final order comes from the comparator, not the
     * argument order; the third case passes them as c, b, a, d.
     */
    private static SortedRecordList sortedBy(int kind, Record... records) {
        SortedRecordList list = new SortedRecordList(new ChainedComparator(new Object(), new DispatchingBiFunction(kind)));
        for (Record r : records) {
            list.add(r);
        }
        return list;
    }

    @Test
    public void recordsSortByCreatedUpdatedOrEndedWithIdBreakingTies() {
        // By created: b 300, d 200, then a and c at 100 as ids 2, 3. By updated: b 10, c 30, d 40,
        // a 50. By ended: a and c at 900 as 2, 3, then d 800, b 700.
        Record a = new Record(3, 100, 50, 900L, null);
        Record b = new Record(1, 300, 10, 700L, null);
        Record c = new Record(2, 100, 30, 900L, null);
        Record d = new Record(4, 200, 40, 800L, null);

        // Created: newest first; a and c share 100, so the lower id comes first.
        assertEquals(List.of(1L, 4L, 2L, 3L), ids(sortedBy(0, a, b, c, d)));
        // Updated: oldest first.
        assertEquals(List.of(1L, 2L, 4L, 3L), ids(sortedBy(1, a, b, c, d)));
        // Ended: latest first; a and c share 900, so the lower id comes first, whichever came first.
        assertEquals(List.of(2L, 3L, 4L, 1L), ids(sortedBy(2, c, b, a, d)));

        SortedRecordList byCreated = sortedBy(0, a, b, c, d);
        assertTrue(byCreated.contains(d));
        // remove returns true for a record the list held, and the rest keep their order: 1, 2, 3.
        assertTrue(byCreated.remove(d));
        assertFalse(byCreated.contains(d));
        assertEquals(List.of(1L, 2L, 3L), ids(byCreated));
    }

    @Test
    public void changedRecordMovesToItsNewPlaceAndRemovalStopsWatchingIt() {
        Changes changes = new Changes();
        Record moving = new Record(5, 100, 0, null, changes);
        Record newer = new Record(6, 200, 0, null, null);
        Record newest = new Record(7, 300, 0, null, null);
        // Created times 300, 200, 100 give 7, 6, 5.
        SortedRecordList list = sortedBy(0, moving, newer, newest);
        assertEquals(List.of(7L, 6L, 5L), ids(list));

        // Until the change is announced the list keeps the old place.
        moving.created = 250;
        assertEquals(List.of(7L, 6L, 5L), ids(list));
        // With created now 250, the announced record lands between 300 and 200: 7, 5, 6.
        changes.e(moving);
        assertEquals(List.of(7L, 5L, 6L), ids(list));

        assertTrue(changes.watched());
        // Index 1 is record 5 after the move, so this removes the watched record.
        list.remove(1);
        assertFalse(changes.watched());
        assertEquals(List.of(7L, 6L), ids(list));
    }
}
