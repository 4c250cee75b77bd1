package directory;

/** An entry of a directory list: its name, number and whether it is the picked one. */
public final class MessageItem {
    public final String name;
    public final String number;
    public final boolean selected;

    public MessageItem(String name, String number, boolean selected) {
        this.name = name;
        this.number = number;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
