package app.util;

/** The hex style used unless one is asked for. */
public final class HexStyles {
    public static final HexStyle defaultStyle = HexStyle.LOWER;

    private HexStyles() {
    }
}
