package app.order;

/** How an order ended for its parties: whether the passenger cancelled it. */
public final class OrderOutcome {
    public boolean cancelledByPassenger;
}
