package app.data;

/** The vehicle form's fields as the driver's vehicle has them. */
public final class VehicleFormData {
    public String model;
    public String color;
    public Integer year;
    public String plateNumber;
    public Integer passengerCount;
    public Object options;
    public String label;
}
