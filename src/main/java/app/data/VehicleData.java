/*
 * Extends the backend's vehicle with the driver's own fields, and offers a copy and a readable
 * dump of it.
 */
package app.data;

import java.util.Arrays;
import java.util.List;

/** The driver's own entry of the vehicle: what the vehicle edit screen changes. */
public final class VehicleData extends VehicleInfo {
    public Integer passengers;
    public Integer year;
    public String notes;
    public List<String> options;
    public byte[] imageData;

    /**
     * A shallow copy: the options list and the image array stay shared. supportPhone and
     * supportEmail are not copied and stay null.
     */
    public final VehicleData copy() {
        VehicleData c = new VehicleData();
        c.plate = this.plate;
        c.model = this.model;
        c.type = this.type;
        c.color = this.color;
        c.vin = this.vin;
        c.licence = this.licence;
        c.createdAt = this.createdAt;
        c.brandId = this.brandId;
        c.countryId = this.countryId;
        c.passengers = this.passengers;
        c.year = this.year;
        c.notes = this.notes;
        c.options = this.options;
        c.imageData = this.imageData;
        return c;
    }

    @Override
    public String toString() {
        // Prints the image as the hash of its array's contents, and as 0 when it is null.
        return "VehicleData{model=" + this.model + ", color=" + this.color + ", plate=" + this.plate + ", passengers="
                + this.passengers + ", year=" + this.year + ", notes=" + this.notes + ", options=" + this.options
                + ", image=" + Arrays.hashCode(this.imageData) + "}";
    }
}
