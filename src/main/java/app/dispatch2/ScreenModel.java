package app.dispatch2;

/** What a session screen makes for its view: the presenter that drives the view's widgets (a ViewModel, as the detail screens return it). */
public interface ScreenModel extends ViewController, ViewModel, app.view.ScreenView, Controller {
}
