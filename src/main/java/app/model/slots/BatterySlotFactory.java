/*
 * Builds a battery slot: it wraps the slot data in a new CheckoutState inside a SlotContext, then
 * copies in the value found under the slot's tag.
 */
package app.model.slots;

import app.data.SlotData;
import app.payment3.CheckoutState;
import app.slotcontext.SlotContext;
import app.slotvalues.BatterySlotValue;
import app.state.TaggedHolder;

public final class BatterySlotFactory extends TaggedHolder {
    public BatterySlotFactory(Object obj, int i) {
        super(obj, i);
    }

    public final CheckoutState createBatterySlot(SlotData slotData) {
        SlotContext slotContext = new SlotContext(new CheckoutState(slotData));
        // If the entry under the tag is not a BatterySlotValue, the cast throws
        // ClassCastException.
        BatterySlotValue batterySlotValue = (BatterySlotValue) lookup(slotData.tag);
        slotContext.value = batterySlotValue.value;
        return slotContext;
    }
}
