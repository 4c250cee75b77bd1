package app.session;

/** The host of the driver's screens: it opens the driver activities. */
public interface DriverHost {
    void openDriverActivity(Class<?> type, int requestCode, Object transition);
}
