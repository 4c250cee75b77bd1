package app.dispatch2;

/** What drives a screen's views, as the recipient search screen names what it binds (a ScreenModel is one). */
public interface ViewController {
}
