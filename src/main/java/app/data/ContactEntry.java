package app.data;

/** One tariff of the driver's profile: the vehicle type it is for, its type and id. */
public class ContactEntry {
    public Object vehicleType;
    public Object tariffType;
    public String tariffId;
}
