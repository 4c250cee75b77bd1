package listing;

/** A choice row: its type and whether it is checked. */
public final class ChoiceItem {
    public final Object type;
    public final Object checked;

    public ChoiceItem(Object type, Object checked) {
        this.type = type;
        this.checked = checked;
    }
}
