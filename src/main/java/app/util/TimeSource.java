package app.util;

/** The settings' clock, as the offer screens take it from their components. */
public interface TimeSource extends StateHolder {
}
