package app.screens;

/** How a screen shows server dialogs: whether the driver may dismiss them. */
public class DialogSettings {
    public boolean dialogsDismissible = true;
}
