package app.domain;

/**
 * An open pre-order offer: a pre-booking the dispatch server offers the driver (picked up at time), shown on the
 * pre-booking offer screens; response is set once the driver has answered it.
 */
public final class Offer extends order.OrderSource implements Job {
    public final String id;
    public final long time;
    public Boolean response;

    public Offer(String id, long time, Long createdAt, Long expiresAt) {
        super(id, true, createdAt, expiresAt, time);
        this.id = id;
        this.time = time;
    }

    /** A pre-booking is picked up at its booked time: the driver is asked for no arrival time. */
    @Override
    public boolean hasArrivalTime() {
        return true;
    }

    @Override
    public OrderKind getKind() {
        return OrderKind.OFFER;
    }
}
