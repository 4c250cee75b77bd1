package binding;

/** A place in a list to scroll to: the item's index and its offset from the top. */
public final class ListPosition {
    public final int index;
    public final int offset;

    public ListPosition(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }
}
