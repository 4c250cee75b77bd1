package app.domain;

/** An open pre-order offer (an order offered to the driver); response is set once the driver has answered it. */
public final class Offer extends app.orders.OrderSource implements Job {
    public final String id;
    public final long time;
    public Boolean response;

    public Offer(String id, long time) {
        this.id = id;
        this.time = time;
    }

    @Override
    public OrderKind getKind() {
        return OrderKind.OFFER;
    }
}
