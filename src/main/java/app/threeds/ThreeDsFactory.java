package app.threeds;

/** The session graph's 3-D Secure factory module; it holds no state. */
public final class ThreeDsFactory {
}
