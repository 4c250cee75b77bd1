package app.location;

/** The step that asks the system for the location permission, kept until the driver agrees to it. */
public interface PermissionRunnable extends Runnable {
}
