package app.model;

/** What a session event (message id 200) is about: listeners are registered per key. */
public interface SessionKey {
    /** The key's place among its kind's keys (an enum's ordinal). */
    int ordinal();
}
