package options;

/** A choice of a list and whether it is selected. */
public final class OptionItem {
    public final String title;
    public final boolean selected;

    public OptionItem(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }
}
