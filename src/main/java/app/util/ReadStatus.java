package app.util;

/** Read states of items the driver is shown; initial is the state of an item never shown. */
public final class ReadStatus {
    public static final int initial = 0;
    public static final int read = 1;

    private ReadStatus() {
    }
}
