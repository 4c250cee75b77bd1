package app.ui;

/** Plays the change between two screens. */
public interface ChangeHandler {
}
