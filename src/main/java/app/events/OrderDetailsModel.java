/*
 * Carries one order's details as public final fields set once in the constructor: online and paid
 * flags, a vehicle holder, several Money amounts, order and customer ids, a location, a route, a
 * double distance and a raw stop list.
 */
package app.events;

import app.adapters.RegistryHolder;
import app.ride.state.ScaledAmount;

import app.routing.Route;
import app.model.Money;

import java.util.ArrayList;

public final class OrderDetailsModel {
    public final boolean isOnline;
    public final RegistryHolder vehicle;
    public final Money price;
    /**
     * Boxed Long ids may be null, and nothing here checks them.
     */
    public final Long orderId;
    public final Long customerId;

    public final ScaledAmount location;
    public final Route route;
    public final Money deadline;

    public final boolean isPaid;
    public final Money fee;
    public final Money tip;
    public final Money note;
    public final double distanceKm;
    /**
     * The caller's list reference is kept as is, so later changes made through it show here.
     */
    public final ArrayList stops;

    /**
     * note is the last argument, after stops, although its field follows tip; several parameters
     * share the Money type, so a swapped argument still compiles.
     */
    public OrderDetailsModel(boolean isOnline, RegistryHolder vehicle, Money price,
                             Long orderId, Long customerId, ScaledAmount location, Route route,
                             Money deadline, boolean isPaid, Money fee, Money tip, double distanceKm,
                             ArrayList stops, Money note) {
        this.isOnline = isOnline;
        this.vehicle = vehicle;
        this.price = price;
        this.orderId = orderId;
        this.customerId = customerId;
        this.location = location;
        this.route = route;
        this.deadline = deadline;
        this.isPaid = isPaid;
        this.fee = fee;
        this.tip = tip;
        this.note = note;
        this.distanceKm = distanceKm;
        this.stops = stops;
    }
}
