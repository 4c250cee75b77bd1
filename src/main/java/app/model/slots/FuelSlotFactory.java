/*
 * Builds a fuel slot: it wraps the slot data in a new CheckoutState inside a SlotContext, then
 * copies in the value stored under the slot's tag.
 */
package app.model.slots;

import app.data.SlotData;
import app.payment3.CheckoutState;
import app.slotcontext.SlotContext;
import app.slotvalues.FuelSlotValue;
import app.state.TaggedHolder;

public final class FuelSlotFactory extends TaggedHolder {
    public FuelSlotFactory(Object obj, int i) {
        super(obj, i);
    }

    public final CheckoutState createFuelSlot(SlotData slotData) {
        SlotContext slotContext = new SlotContext(new CheckoutState(slotData));
        // If the entry found under the tag is not a FuelSlotValue, the cast throws
        // ClassCastException.
        FuelSlotValue fuelSlotValue = (FuelSlotValue) lookup(slotData.tag);
        slotContext.value = fuelSlotValue.value;
        return slotContext;
    }
}
