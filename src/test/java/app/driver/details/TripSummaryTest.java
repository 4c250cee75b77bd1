/*
 * Checks how the trip presenter validates typed costs. Each entry goes through a TripEventHandler
 * into the presenter's tripData. A trip cost of 10,000,000,000,000 is kept, while one above it or
 * -1 is dropped. An extra cost is refused when trip cost plus extra would pass that bound. Each
 * presenter gets a conversation whose order has fixed cost enabled, and every event it emits is
 * appended to the shared events list, so the last entry shows what it reported.
 */
package app.driver.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.data.FixedCostMode;
import app.data.OrderStatus;
import app.data.PaymentSettings;
import app.data.TripDetails;
import app.events.OrderPaymentEvent;
import app.model.CurrencyCode;
import app.model.Account;
import app.model.AccountId;
import app.model.Money;
import app.order.ChatConversation;
import app.order.OrderRecord;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TripSummaryTest {

    /**
     * Each event and value pair passed to the presenter's listener, kept in emission order and
     * read from the end.
     */
    private final List<Object[]> events = new ArrayList<>();

    private static ChatConversation trip(OrderStatus status, TripDetails details) {
        ChatConversation trip = new ChatConversation(new Account(new AccountId(1L)), new ArrayList<>());
        trip.order = new OrderRecord();
        trip.order.paymentSettings = new PaymentSettings(FixedCostMode.ENABLED);
        trip.order.tripDetails = details;
        trip.setStatus(status, 0L);
        return trip;
    }

    private TripPresenter presenter(OrderStatus status, TripDetails details) {
        return new TripPresenter(trip(status, details), CurrencyCode.USD, (e, v) -> events.add(new Object[]{e, v}));
    }

    /**
     * Lets an unset Money be compared as null instead of failing on the field access.
     */
    private static Long amount(Money money) {
        return money == null ? null : money.amount;
    }

    @Test
    public void costsOutOfRangeAreRejected() throws Throwable {
        TripPresenter p = presenter(OrderStatus.REVIEW_SUMMARY, null);
        TripEventHandler entered = new TripEventHandler(p, 0);
        entered.accept(10_000_000_000_000L);
        assertEquals(Long.valueOf(10_000_000_000_000L), amount(p.tripData.tripCost));
        // One above the bound and a negative value both leave the stored cost as it was.
        entered.accept(10_000_000_000_001L);
        entered.accept(-1L);
        assertEquals(Long.valueOf(10_000_000_000_000L), amount(p.tripData.tripCost));

        // The extra cost must keep the sum in range too.
        p.costMode = TripPresenter.CostMode.EXTRA_COST;
        // 10,000,000,000,000 already stored plus 1 passes the bound, so the extra cost stays unset
        // and the presenter reports a wrong total instead.
        entered.accept(1L);
        assertNull(p.tripData.extraCost);
        Object[] last = events.get(events.size() - 1);
        assertEquals(OrderPaymentEvent.SHOW_WRONG_TOTAL_DIALOG, last[0]);
    }

    @Test
    public void extraCostWithoutTripCostIsStored() throws Throwable {
        TripPresenter p = presenter(OrderStatus.REVIEW_SUMMARY, null);
        p.costMode = TripPresenter.CostMode.EXTRA_COST;
        TripEventHandler entered = new TripEventHandler(p, 0);
        // With no trip cost the total equals the extra alone: 300 gives an extra of 300 and a
        // total of 300.
        entered.accept(300L);
        assertEquals(Long.valueOf(300), amount(p.tripData.extraCost));
        assertEquals(Long.valueOf(300), amount(p.tripData.totalCost));
        // Zero clears it again.
        entered.accept(0L);
        assertNull(p.tripData.extraCost);
        assertNull(p.tripData.totalCost);
    }
}
