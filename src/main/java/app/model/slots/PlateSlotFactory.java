/*
 * Builds a plate slot: it wraps the slot data in a new CheckoutState inside a PlateContext, then
 * copies in the value stored under the slot's tag.
 */
package app.model.slots;

import app.data.SlotData;
import app.payment3.CheckoutState;
import app.platecontext.PlateContext;
import app.slotvalues.PlateSlotValue;
import app.state.TaggedHolder;

public final class PlateSlotFactory extends TaggedHolder {
    public PlateSlotFactory(Object obj, int i) {
        super(obj, i);
    }

    public final CheckoutState createPlateSlot(SlotData slotData) {
        PlateContext plateContext = new PlateContext(new CheckoutState(slotData));
        // If the entry found under the tag is not a PlateSlotValue, the cast throws
        // ClassCastException.
        PlateSlotValue plateSlotValue = (PlateSlotValue) lookup(slotData.tag);
        plateContext.value = plateSlotValue.value;
        return plateContext;
    }
}
