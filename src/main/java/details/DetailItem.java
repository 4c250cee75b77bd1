package details;

/** A detail row: a title, a subtitle, whether it is selected and its value. */
public final class DetailItem {
    public final String title;
    public final String subtitle;
    public final boolean selection;
    public final String value;

    public DetailItem(String title, String subtitle, boolean selection, String value) {
        this.title = title;
        this.subtitle = subtitle;
        this.selection = selection;
        this.value = value;
    }
}
