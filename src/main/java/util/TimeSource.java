package util;

/** The clock; now() is the time in ms. */
public interface TimeSource {
    long now();

    TimeSource SYSTEM = System::currentTimeMillis;
}
