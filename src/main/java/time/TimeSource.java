package time;

/**
 * Source of elapsed time.
 */
public interface TimeSource {
    long elapsedMillis();
}
