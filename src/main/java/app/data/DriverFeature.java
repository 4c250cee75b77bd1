package app.data;

/** Features the server turns on in the driver's profile. */
public enum DriverFeature {
    DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP
}
