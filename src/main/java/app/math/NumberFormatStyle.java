package app.math;

/** How a scaled number is written. */
public enum NumberFormatStyle {
    DECIMAL
}
