package app.sorting;

/** An item of a list kept in descending order of its key (content). */
public class SortableItem {
    public final Comparable content;

    public SortableItem(Comparable content) {
        this.content = content;
    }
}
