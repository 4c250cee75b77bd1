/*
 * Turns a ServiceRequest into a typed model request or slot, with kind fixed at construction
 * choosing the source in ServiceHolder. Most kinds build a request around a fresh CheckoutState
 * for the request's spec. They fill its value by looking up the spec's tag in a TaggedHolder slot.
 * Kinds 3 and 6 instead hand the spec to a slot factory and return what it builds.
 */
package app.wiring;

import app.bookings.BookingRequest;
import app.alerts.AlertRequest;
import app.callbacks.Combiner;
import app.data.ServiceRequest;
import app.data.ServiceSpec;
import app.model.Alert;
import app.model.Booking;
import app.model.Price;
import app.model.Quote;
import app.model.Ticket;
import app.model.Vehicle;
import app.model.slots.PlateSlotFactory;
import app.model.slots.VehicleSlotFactory;
import app.payment3.CheckoutState;
import app.prices.PriceRequest;
import app.quotes.QuoteRequest;
import app.state.TaggedHolder;
import app.tickets.TicketRequest;
import app.vehicles.VehicleRequest;

public final class ServiceMapper implements Combiner {
    public final int kind;
    public final ServiceHolder services;

    public ServiceMapper(ServiceHolder holder, int i) {
        this.kind = i;
        this.services = holder;
    }

    // kind selects which service slot of the holder resolves the request
    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        // The cast happens before the switch, so every kind needs a ServiceRequest and fails with
        // ClassCastException on anything else.
        final ServiceRequest serviceRequest = (ServiceRequest) obj;
        switch (i) {
            case 0:
                ServiceHolder holder = this.services;
                TaggedHolder quoteHolder = holder.quotes;
                final ServiceSpec quoteSpec = serviceRequest.spec;
                // getClass dereferences the slot, so a null slot throws NullPointerException here,
                // before any request is built.
                quoteHolder.getClass();
                final QuoteRequest quoteRequest = new QuoteRequest(new CheckoutState(quoteSpec));
                // Example: for a spec with tag t, quotes.lookup(t) must return a Quote, whose
                // value is stored on the request. Any other type throws ClassCastException, and a
                // null result throws NullPointerException when value is read.
                quoteRequest.quote = ((Quote) quoteHolder.lookup(quoteSpec.tag)).value;
                return quoteRequest;
            case 1:
                ServiceHolder holder2 = this.services;
                final TaggedHolder bookingHolder = holder2.bookings;
                final ServiceSpec bookingSpec = serviceRequest.spec;
                bookingHolder.getClass();
                final BookingRequest bookingRequest = new BookingRequest(new CheckoutState(bookingSpec));
                bookingRequest.booking = ((Booking) bookingHolder.lookup(bookingSpec.tag)).value;
                return bookingRequest;
            case 2:
                ServiceHolder holder3 = this.services;
                TaggedHolder ticketHolder = holder3.ticketStore;
                final app.data.ServiceSpec ticketSpec = serviceRequest.spec;
                ticketHolder.getClass();
                final TicketRequest ticketRequest = new TicketRequest(new CheckoutState(ticketSpec));
                ticketRequest.ticket = ((Ticket) ticketHolder.lookup(ticketSpec.tag)).value;
                return ticketRequest;
            case 3:
                ServiceHolder holder4 = this.services;
                PlateSlotFactory plateFactory = holder4.tripSearch;
                final ServiceSpec plateSpec = serviceRequest.spec;
                // Unlike the tagged cases, no CheckoutState is created; the factory's slot is
                // returned directly.
                return plateFactory.createPlateSlot(plateSpec);
            case 4:
                ServiceHolder holder5 = this.services;
                TaggedHolder vehicleHolder = holder5.vehicles;
                final ServiceSpec vehicleSpec = serviceRequest.spec;
                vehicleHolder.getClass();
                final VehicleRequest vehicleRequest = new VehicleRequest(new CheckoutState(vehicleSpec));
                vehicleRequest.vehicle = ((Vehicle) vehicleHolder.lookup(vehicleSpec.tag)).value;
                return vehicleRequest;
            case 5:
                ServiceHolder holder6 = this.services;
                final TaggedHolder priceHolder = holder6.pricing;
                final ServiceSpec priceSpec = serviceRequest.spec;
                priceHolder.getClass();
                final PriceRequest price = new PriceRequest(new CheckoutState(priceSpec));
                price.price = ((Price) priceHolder.lookup(priceSpec.tag)).value;
                return price;
            case 6:
                ServiceHolder holder7 = this.services;
                VehicleSlotFactory vehicleFactory = holder7.reviews;
                final ServiceSpec reviewSpec = serviceRequest.spec;
                // reviews holds a VehicleSlotFactory, and the slot it builds is returned as is.
                return vehicleFactory.createVehicleSlot(reviewSpec);
            default:
                // Kind 7 and any unlisted kind, including negative values, fall through to the
                // alerts slot.
                ServiceHolder holder8 = this.services;
                TaggedHolder alertHolder = holder8.alerts;
                final ServiceSpec alertSpec = serviceRequest.spec;
                alertHolder.getClass();
                final AlertRequest alertRequest = new AlertRequest(new CheckoutState(alertSpec));
                alertRequest.alert = ((Alert) alertHolder.lookup(alertSpec.tag)).value;
                return alertRequest;
        }
    }
}
