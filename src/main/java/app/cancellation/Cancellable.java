package app.cancellation;

/** A part of a screen that can be cancelled (its work stopped when the screen goes); a role its view takes, with no members of its own. */
public interface Cancellable {
}
