package app.callbacks;

/** Owner of a click delegate: the screen the clicked control belongs to. */
public interface ClickOwner {
}
