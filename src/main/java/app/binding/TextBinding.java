package app.binding;

/** A text drawn with a map item: item (an app.map.MapItem) shows text once invalidated. */
public class TextBinding {
    public Object text;
    public Object item;
    /** Counts redraws, so the map redraws the item when it differs from the one it drew. */
    public int revision;

    public void invalidate() {
        revision++;
    }
}
