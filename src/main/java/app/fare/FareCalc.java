package app.fare;

import app.data.OrderStatus;
import app.data.StatusDetails;

/** Where an order's fare is taken: the status it is in and the moment it is priced at. */
public final class FareCalc {
    private FareCalc() {
    }

    /** The fare point of an order in status at time (server epoch ms). */
    public static StatusDetails computeFare(OrderStatus status, long time) {
        return new StatusDetails(status, time, null);
    }
}
