package positions;

/** Where a list should scroll to: a position, with the offset from the list's top. */
public final class ScrollTarget {
    public final int offset;
    public final int position;

    public ScrollTarget(int offset, int position) {
        this.offset = offset;
        this.position = position;
    }
}
