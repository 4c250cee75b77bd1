package utils;

/** A clock that replaces system time where one is injected. */
public interface Clock {
    long currentTimeMillis();
}
