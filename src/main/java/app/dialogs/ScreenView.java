package app.dialogs;

/** The view (activity) a screen is shown in, as the screen holds it. */
public interface ScreenView {
}
