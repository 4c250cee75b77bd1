package common;

/** Shared constants: the characters text encoding uses. */
public final class Constants {
    public static final char[] characters = "0123456789abcdef".toCharArray();

    private Constants() {
    }
}
