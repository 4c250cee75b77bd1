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

    /** The form's fields of the vehicle the vehicle edit screen shows (its VehicleData, under the form's names). */
    public static VehicleFormData of(VehicleData vehicle) {
        VehicleFormData data = new VehicleFormData();
        data.model = vehicle.model;
        data.color = vehicle.color;
        data.year = vehicle.year;
        data.plateNumber = vehicle.plate;
        data.passengerCount = vehicle.passengers;
        data.options = vehicle.options;
        data.label = vehicle.notes;
        return data;
    }
}
