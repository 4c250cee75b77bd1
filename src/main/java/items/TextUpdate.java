package items;

/** New text for a list row. */
public final class TextUpdate {
    public String value;
}
