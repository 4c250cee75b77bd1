package app.util;

/** The time now, in milliseconds; SYSTEM reads the system clock. */
public interface Clock {
    Clock SYSTEM = System::currentTimeMillis;

    long now();
}
