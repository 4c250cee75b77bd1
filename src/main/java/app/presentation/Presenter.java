package app.presentation;

/** The view side of a screen, made by the screen's createPresenter. */
public interface Presenter {
}
