/*
 * Checks the PayGate converters, which turn PayGateEvent records into typed items by reading each
 * event's JSON payload through a GatewayService. A card event becomes a PayGateItem that takes its
 * id and label from the payload's cardId and cardMask. Its value is an EnvelopeInfo carrying the
 * event's id, amount and currency. A payload that cannot be read gives null, and the stream drops
 * it. Refund and invoice events become PaymentDocumentItems with payload fields copied as strings,
 * and a null payload still gives an item.
 */
package app.paygate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.data.PayGateEvent;
import app.document.PaymentDocumentItem;
import app.gateway.GatewayService;
import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayGateConverterTest {
    /**
     * One codec instance is shared by every converter built in these tests.
     */
    private final GatewayService codec = new GatewayService();

    /**
     * Fills every envelope field with fixed values so they can be checked on the resulting item's
     * value.
     */
    private static PayGateEvent event(String id, String payload) {
        PayGateEvent event = new PayGateEvent();
        event.id = id;
        event.type = "CARD";
        event.status = "DONE";
        event.accountId = "acc-1";
        event.amount = 1500L;
        event.currency = "EUR";
        event.payload = payload;
        return event;
    }

    @Test
    public void eventsBecomeTypedItemsAndUnreadablePayloadsAreDropped() {
        List<PayGateEvent> events = new ArrayList<>();
        events.add(event("e1", "{\"type\":\"CARD\",\"cardId\":\"c-7\",\"cardMask\":\"**** 4242\"}"));
        // Not valid JSON: the converter returns null here, which leaves two items after the
        // nonNull filter.
        events.add(event("e2", "{not json"));
        // Has no cardMask, so this item's label is null.
        events.add(event("e3", "{\"type\":\"CARD\",\"cardId\":\"c-8\"}"));
        Function converter = new PayGateCardConverter(codec);

        List<Object> items = events.stream().map(converter::apply).filter(Objects::nonNull).collect(Collectors.toList());

        assertEquals(2, items.size());
        PayGateItem first = (PayGateItem) items.get(0);
        assertEquals("c-7", first.id);
        assertEquals("**** 4242", first.label);
        EnvelopeInfo envelope = (EnvelopeInfo) first.value;
        assertEquals("e1", envelope.id);
        assertEquals(Long.valueOf(1500L), envelope.amount);
        assertEquals("EUR", envelope.currency);
        assertEquals(9, first.kind);
        assertNull(((PayGateItem) items.get(1)).label);
    }

    @Test
    public void documentsKeepTheirPayloadFieldsAndANullPayloadStillGivesAnItem() {
        PayGateEvent refund = event("r1", "{\"type\":\"REFUND\",\"documentId\":\"d-1\",\"amount\":\"250\",\"currency\":\"EUR\",\"description\":\"late\"}");
        PaymentDocumentItem item = (PaymentDocumentItem) new PayGateRefundConverter(codec).apply(refund);
        assertEquals("d-1", item.documentId);
        // The amount stays the payload's string "250" and is not parsed into a number.
        assertEquals("250", item.amount);
        assertEquals("late", item.description);

        // deserialize is called directly: with a null payload, the document fields are null, yet
        // the envelope is still built from the event.
        TaggedHolder empty = new PayGateInvoiceConverter(codec).deserialize(event("i1", null));
        assertNull(((PaymentDocumentItem) empty).documentId);
        assertEquals("i1", ((EnvelopeInfo) empty.value).id);
    }
}
