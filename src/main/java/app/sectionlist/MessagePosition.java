package app.sectionlist;

/**
 * Where an item stands in a sectioned list: its section and its index within that section.
 */
public final class MessagePosition {
    public final int section;
    public final int index;
    /** The index, under the name StateSelector reads it by. */
    public final int value;

    public MessagePosition(int section, int index) {
        this.section = section;
        this.index = index;
        this.value = index;
    }
}
