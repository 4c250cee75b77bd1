package app.vehicle;

/** A field of the vehicle form that the form's state binds (its photo chooser). */
public interface VehicleField {
}
