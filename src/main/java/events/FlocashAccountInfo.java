package events;

/** What the top-up screen shows of a mobile money account: its label and details. */
public final class FlocashAccountInfo {
    public final String label;
    public final Object details;

    public FlocashAccountInfo(String label, Object details) {
        this.label = label;
        this.details = details;
    }
}
