package utils;

/**
 * Source of wall-clock time in milliseconds.
 */
public interface Clock {
    long currentTimeMillis();
}
