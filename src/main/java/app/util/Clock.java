package app.util;

/**
 * The app's clock; now() is wall-clock time in milliseconds. It is also the timers' utils.Clock.
 */
public interface Clock extends utils.Clock {
    Clock SYSTEM = System::currentTimeMillis;

    long now();

    @Override
    default long currentTimeMillis() {
        return now();
    }
}
