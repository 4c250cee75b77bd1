package app.driver.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Ng.PayoutStore;
import app.model.PayoutRecord;
import app.model.PayoutType;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** The payout store follows single-record events: payouts are upserted, removals by id notify only when they remove. */
public class PayoutStoreListenerTest {

    @Test
    public void upsertsPayoutRecordsAndRemovesThemById() {
        AtomicInteger changes = new AtomicInteger();
        PayoutStore store = new PayoutStore(Collections.emptyList(), changes::incrementAndGet);
        PayoutRecord payout = new PayoutRecord("p1", "details", PayoutType.PAYOUT);

        new PayoutStoreListener(store, 0).accept(payout);
        assertSame(payout, store.payouts.get("p1"));
        assertEquals(1, changes.get());

        // A record of another type is not a payout: nothing is stored and nobody is told.
        new PayoutStoreListener(store, 0).accept(new PayoutRecord("w1", "details", PayoutType.WASL));
        assertFalse(store.payouts.containsKey("w1"));
        assertEquals(1, changes.get());

        // Removing an unknown id changes nothing.
        new PayoutStoreListener(store, 1).accept("unknown");
        assertEquals(1, changes.get());

        new PayoutStoreListener(store, 2).accept("p1");
        assertTrue(store.payouts.isEmpty());
        assertEquals(2, changes.get());
    }
}
