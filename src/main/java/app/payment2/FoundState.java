package app.payment2;

/** The session's order lookup state, which the order source is made from. */
public final class FoundState {
}
