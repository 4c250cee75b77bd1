package app.data;

/** The driver's account data the backend keeps: the vehicle and the licence number. */
public final class ConfigHolder implements app.model.TariffState {
    public VehicleData vehicle;
    public String licenseNumber;

    public final ConfigHolder copy() {
        ConfigHolder c = new ConfigHolder();
        c.vehicle = this.vehicle;
        c.licenseNumber = this.licenseNumber;
        return c;
    }
}
