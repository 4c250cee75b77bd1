package app.records;

/** A plain list entry: only the record it wraps. */
public final class ItemImpl extends ItemBase {
}
