/*
 * Bundles an OrderStatus, exposed as request, with pickup and dropoff values typed as Money; all
 * three references are stored unchanged.
 */
package app.events;

import app.data.OrderStatus;

import app.model.Money;

public final class TripRequestModel {
    public final OrderStatus request;
    public final Money pickup;
    public final Money dropoff;

    public TripRequestModel(OrderStatus request, Money pickup, Money dropoff) {
        this.request = request;
        this.pickup = pickup;
        this.dropoff = dropoff;
    }
}
