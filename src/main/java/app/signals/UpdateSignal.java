package app.signals;

/** Tells that something was updated; it carries nothing. */
public enum UpdateSignal {
    INSTANCE
}
