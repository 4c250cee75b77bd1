package app.dispatch2;

/** The view side a presenter talks to. */
public interface ViewModel {
}
