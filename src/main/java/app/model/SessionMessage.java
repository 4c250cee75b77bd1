package app.model;

/** The driver's settings message as the offer screens read it from the session. */
public interface SessionMessage extends SessionSnapshot {
}
