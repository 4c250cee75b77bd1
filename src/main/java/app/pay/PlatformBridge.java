package app.pay;

/** The bridge a measurement component logs through. */
public interface PlatformBridge {
}
