package app.common;

/** A pair of values where the first is the one expected. */
public final class Expected {
    public final Object first;
    public final Object second;

    public Expected(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
