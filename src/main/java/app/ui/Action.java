package app.ui;

/** What a presenter's view hands it. */
public interface Action {
}
