package app.model;

import java.util.UUID;

/** What a status update says about where it happened: the id of the location fix. */
public final class OrderDetails {
    public final UUID locationId;

    public OrderDetails(UUID locationId) {
        this.locationId = locationId;
    }
}
