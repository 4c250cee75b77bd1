package app.model;

import java.util.UUID;

/** What a status update says about where it happened: the id of the location fix. */
public class OrderDetails extends StatusReason {
    public final UUID locationId;

    public OrderDetails(UUID locationId) {
        this.locationId = locationId;
    }

    @Override
    public String describe() {
        return "location " + locationId;
    }
}
