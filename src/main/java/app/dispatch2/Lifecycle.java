package app.dispatch2;

/** The view side of a screen, as the screen's lifecycle sees it. */
public interface Lifecycle {
}
