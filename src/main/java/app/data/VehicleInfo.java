package app.data;

/**
 * The driver's vehicle as the backend knows it, with the support contacts of the company that
 * registered it.
 */
public class VehicleInfo {
    public String plate;
    public String model;
    /** The vehicle's type, as tariffs name it. */
    public ChatSettings type;
    public String color;
    public String vin;
    public String licence;
    public Long createdAt;
    public String brandId;
    public String countryId;
    public String supportPhone;
    public String supportEmail;
}
