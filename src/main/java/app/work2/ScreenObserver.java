package app.work2;

/** A screen's view as its presenter drives it: the events it is sent and its progress state. */
public interface ScreenObserver {
    void onEvent(Event event);

    void showProgress(boolean show);
}
