package app.util;

/**
 * The app's clock; now() is wall-clock time in milliseconds.
 */
public interface Clock extends utils.Clock {
    long now();

    @Override
    default long currentTimeMillis() {
        return now();
    }
}
