package app.defaults;

/** Default values of the app's messages. */
public final class Constants {
    /** The default payload: no bytes. */
    public static final byte[] DEFAULT = new byte[0];

    private Constants() {
    }
}
