package app.model;

/** What the session keeps as its last settings message. */
public interface SessionSnapshot {
}
