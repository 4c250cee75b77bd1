/*
 * Two primitive long bounds in milliseconds, so neither can be null; their order is not checked.
 */
package app.events;

public final class TimeSpanModel {

    public final long fromMillis;
    public final long toMillis;

    public TimeSpanModel(long fromMillis, long toMillis) {
        this.fromMillis = fromMillis;
        this.toMillis = toMillis;
    }
}
