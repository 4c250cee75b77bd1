package app.navigation;

/** Opens the app's screens from a host: activities by class, for a result, with a transition (any of the app's TransitionType enums). */
public interface Navigator {
    void openActivity(Class<?> activity, int requestCode, Enum<?> transition);

    void openScreen(Class<?> activity, int requestCode, Enum<?> transition);

    /** Opens the screen registered under this request code. */
    void openScreen(int requestCode);
}
