/*
 * Builds a vehicle slot: it wraps the slot data in a new CheckoutState inside a TaggedContext,
 * then copies in the value stored under the slot's tag.
 */
package app.model.slots;

import app.data.SlotData;
import app.order.TaggedContext;
import app.payment3.CheckoutState;
import app.slotvalues.VehicleSlotValue;
import app.state.TaggedHolder;

public final class VehicleSlotFactory extends TaggedHolder {
    public VehicleSlotFactory(Object obj, int i) {
        super(obj, i);
    }

    public final CheckoutState createVehicleSlot(SlotData slotData) {
        TaggedContext taggedContext = new TaggedContext(new CheckoutState(slotData));
        // If the entry found under the tag is not a VehicleSlotValue, the cast throws
        // ClassCastException.
        VehicleSlotValue vehicleSlotValue = (VehicleSlotValue) lookup(slotData.tag);
        taggedContext.value = vehicleSlotValue.value;
        return taggedContext;
    }
}
