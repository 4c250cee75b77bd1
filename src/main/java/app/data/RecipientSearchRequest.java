package app.data;

/**
 * A search for the driver to send credit to: by phone number or by vehicle plate, one of them set.
 */
public final class RecipientSearchRequest {
    public String phoneNumber;
    public String vehicleNumber;
}
