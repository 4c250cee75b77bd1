package app.vehicles;

/** The photo of the driver's vehicle, by where it is stored. */
public final class VehicleModel {
    public final String uri;

    public VehicleModel(String uri) {
        this.uri = uri;
    }
}
