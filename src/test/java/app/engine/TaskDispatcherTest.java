/*
 * Checks two conversions done by TaskDispatcher, each built with a different number. An optional
 * batch of records becomes location entries, one per item in the same order. An open database
 * becomes the transport contexts that have at least one event. Both run under Robolectric, which
 * supplies Base64 and an in-memory SQLite database.
 */
package app.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import domain.Event;
import domain.LocationEntry;
import domain.Metadata;
import domain.Record;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import model.Batch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import priorities.Priority;
import transport.TransportContext;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {

    @Test
    public void aBatchBecomesOneEntryPerRecordInOrder() {
        Record named = new Record();
        named.event = new Event(1000L, 5f, false, 30.5, 31.25);
        named.metadata = new Metadata();
        named.metadata.name = "Airport";
        Record unnamed = new Record();
        unnamed.event = new Event(2000L, 8f, false, -1.0, 2.0);
        Batch batch = new Batch();
        // A null between two records checks that positions are kept rather than skipped.
        batch.items = new ArrayList<>(Arrays.asList(named, null, unnamed));

        List<?> entries = (List<?>) new TaskDispatcher(9).apply(Optional.of(batch));

        // Three items give three entries, and the null item maps to a null entry at index 1.
        assertEquals(3, entries.size());
        LocationEntry first = (LocationEntry) entries.get(0);
        assertEquals("Airport", first.name);
        assertEquals(30.5, first.query.latitude, 0.0);
        assertEquals(31.25, first.query.longitude, 0.0);
        assertEquals(1000L, first.query.time);
        assertNull(entries.get(1));
        // A record without metadata gives an entry with no name.
        assertNull(((LocationEntry) entries.get(2)).name);
        // Nothing to map gives the shared empty list.
        assertSame(Collections.EMPTY_LIST, new TaskDispatcher(9).apply(Optional.empty()));
    }

    @Test
    public void transportContextsAreReadOnlyForContextsWithEvents() {
        // A null path gives an in-memory database, so the test builds only the two tables the
        // query reads.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
        // Extras are stored as Base64 text with default flags, and the dispatcher must decode them
        // back to the raw bytes.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, ?)",
                new Object[]{Base64.encodeToString(new byte[]{1, 2, 3}, 0)});
        // A second context with no events, which must be left out of the result.
        db.execSQL("INSERT INTO transport_contexts VALUES (2, 'idle', 0, NULL)");
        db.execSQL("INSERT INTO events (context_id) VALUES (1)");
        db.execSQL("INSERT INTO events (context_id) VALUES (1)");

        List<?> contexts = (List<?>) new TaskDispatcher(26).apply(db);

        // Only context 1 has events, and its two events still give one context, not one per event.
        assertEquals(1, contexts.size());
        TransportContext context = (TransportContext) contexts.get(0);
        assertEquals("cct", context.backendName);
        assertEquals(Priority.HIGHEST, context.priority);
        assertArrayEquals(new byte[]{1, 2, 3}, context.extras);
    }
}
