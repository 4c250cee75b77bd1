package app.bus;

/** A lookup key for the bus's sources; compared by identity. */
public final class ReplayKey {
}
