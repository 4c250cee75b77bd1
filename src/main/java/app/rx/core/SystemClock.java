package app.rx.core;

/** A clock in ms. */
public interface SystemClock {
    long now();
}
