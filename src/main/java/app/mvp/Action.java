package app.mvp;

/**
 * Something the driver did on a screen, handed to its presenter.
 */
public interface Action {
}
