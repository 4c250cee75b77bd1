package app.messagebar;

/** A message for the bottom bar: its text (null hides the bar), whether it reports a success, the request it answers and how long it stays (ms). */
public final class BarMessage {
    public final String text;
    public final boolean success;
    public final String requestId;
    public final long hideDelay;

    public BarMessage(String text, boolean success, String requestId, long hideDelay) {
        this.text = text;
        this.success = success;
        this.requestId = requestId;
        this.hideDelay = hideDelay;
    }
}
