package app.dispatch2;

/** What a session screen makes for its view: the presenter that drives the view's widgets. */
public interface ScreenModel extends ViewController {
}
