package app.core;

/** An event emitted through EventHub's bus. */
public final class Event2 {
}
