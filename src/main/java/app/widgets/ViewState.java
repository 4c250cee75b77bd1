package app.widgets;

/** The state a controller shows on its screen: its screen model (app.dispatch2.BaseViewModel). */
public interface ViewState {
}
