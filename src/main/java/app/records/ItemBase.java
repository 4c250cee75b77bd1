package app.records;

/** A list entry that wraps the record it shows. */
public abstract class ItemBase {
    public Object data;
}
