package uikit;

/** How a field is drawn: normally or marked as wrong. */
public enum FieldState {
    NORMAL,
    ERROR
}
