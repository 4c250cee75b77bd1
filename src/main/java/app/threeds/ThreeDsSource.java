package app.threeds;

/** The module the session graph takes for its account and 3-D Secure bindings; it holds no state. */
public final class ThreeDsSource {
}
