package app.drivernavigation;

/** Opens the driver app's screens for a result, with a transition (any of the app's TransitionType enums). */
public interface DriverNavigator {
    void openScreen(Class<?> activity, int requestCode, Enum<?> transition);

    void startForResult(Class<?> activity, int requestCode, Enum<?> transition);

    /** Closes the screen on top. */
    void close();
}
