package app.selection;

/** An item the driver picked in a list: its key and the text it was shown with. */
public final class SelectedItem {
    public final String key;
    public final String title;

    public SelectedItem(String key, String title) {
        this.key = key;
        this.title = title;
    }
}
