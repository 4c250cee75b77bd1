package screens;

/** A driver screen with content to show. */
public interface DriverScreen {
    Object getContent();
}
