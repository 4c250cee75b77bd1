package app.events;

/** What the vehicle photo screen shows. */
public enum VehiclePhotoViewEvent {
}
