package app.view;

/** What a screen hands out as its view: the presenter that drives the view's widgets. */
public interface ScreenView {
}
