package app.util;

/** How hex digits are written: upper or lower case. */
public enum HexStyle {
    LOWER,
    UPPER
}
