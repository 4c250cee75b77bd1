package app.toggles;

/** What the driver does on a toggle screen. */
public enum ToggleEventType {
    EXIT
}
