package summary;

/** A summary row: a title and a subtitle. */
public final class SummaryItem {
    public final String title;
    public final String subtitle;

    public SummaryItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
