package app.text;

/** The theme's accent colours a run can take. */
public enum Accent {
    ACCENT_POSITIVE,
    ACCENT_NEGATIVE
}
