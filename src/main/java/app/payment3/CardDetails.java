package app.payment3;

import app.data.Address;
import app.data.OrderStatus2;
import app.model.AccountId;

/** What a card entry shows: its id, whether it is active, its status, address, description and place. */
public class CardDetails {
    public AccountId id;
    public boolean active;
    public OrderStatus2 status;
    public Address address;
    public String description;
    public String region;
    public String district;
}
