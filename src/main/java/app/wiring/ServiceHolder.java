/*
 * Holds the model slot stores and factories that ServiceMapper picks from by kind. Only the
 * registry is set at construction; every other field stays null until it is assigned from outside.
 */
package app.wiring;

import app.model.slots.AlertSlotHolder;
import app.model.slots.BatterySlotFactory;
import app.model.slots.BookingSlotHolder;
import app.model.slots.FuelSlotFactory;
import app.model.slots.PlateSlotFactory;
import app.model.slots.PriceSlotHolder;
import app.model.slots.QuoteSlotHolder;
import app.model.slots.TicketSlotHolder;
import app.model.slots.VehicleSlotFactory;
import app.model.slots.VehicleSlotHolder;
import app.session.di.MessageHandlerRegistry;

public final class ServiceHolder {
    public final MessageHandlerRegistry context;
    /**
     * ServiceMapper reads these slots through TaggedHolder lookups or factory calls, so any slot
     * it uses must be set before apply runs.
     */
    public TicketSlotHolder ticketStore;
    public FuelSlotFactory statements;
    public PlateSlotFactory tripSearch;
    public BatterySlotFactory userStore;
    public BookingSlotHolder bookings;
    public PriceSlotHolder pricing;
    public QuoteSlotHolder quotes;
    public VehicleSlotFactory reviews;
    public VehicleSlotHolder vehicles;
    public AlertSlotHolder alerts;
    public LocationLookup lookup;

    public ServiceHolder(MessageHandlerRegistry registry) {
        this.context = registry;
    }
}
