package app.payment2;

/** The session's marker state, which the marker view is made from. */
public final class CorrectState {
}
