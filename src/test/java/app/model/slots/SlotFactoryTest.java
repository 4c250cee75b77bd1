/*
 * Checks that the plate and fuel slot factories turn a SlotData into a CheckoutState. The state's
 * value is what the given ResponseParser returns for the slot's tag bytes. The checkout's item
 * list is passed through as the same instance.
 */
package app.model.slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.data.CheckoutSession;
import app.data.SlotData;
import app.payment3.CheckoutState;
import app.platecontext.PlateContext;
import app.slotcontext.SlotContext;
import app.slotvalues.FuelSlotValue;
import app.slotvalues.PlateSlotValue;
import wallet.ResponseParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;

public class SlotFactoryTest {
    /**
     * Wraps the given items in a checkout session that has all other parts null, and stores the
     * tag as UTF-8 bytes.
     */
    private static SlotData slot(ArrayList items, String tag) {
        SlotData data = new SlotData(new CheckoutState(new CheckoutSession(null, null, null, items, null)));
        data.tag = tag.getBytes(StandardCharsets.UTF_8);
        return data;
    }

    @Test
    public void slotsKeepTheCheckoutAndTakeTheValueStoredUnderTheirTag() {
        // The "plate:" prefix shows that the stored value came from running this parser over the
        // tag bytes.
        ResponseParser parser = bytes -> new PlateSlotValue("plate:" + new String(bytes, StandardCharsets.UTF_8));
        ArrayList items = new ArrayList();
        CheckoutState result = new PlateSlotFactory(parser, 0).createPlateSlot(slot(items, "AB-123"));

        assertEquals("plate:AB-123", ((PlateContext) result).value);
        // assertSame: the slot holds the very list it was given, not a copy.
        assertSame(items, result.items);
        // The fuel slot reads its entry with the holder's parser too.
        CheckoutState fuel = new FuelSlotFactory((ResponseParser) bytes -> new FuelSlotValue(bytes.length), 0).createFuelSlot(slot(new ArrayList(), "diesel"));
        // "diesel" is 6 UTF-8 bytes, and this parser stores the byte count, so the value is 6.
        assertEquals(6, ((SlotContext) fuel).value);
    }
}
