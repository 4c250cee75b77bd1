package factories;

/** Makes the dialogs the image screens show (the session's UI factory). */
public interface UiFactory {
}
