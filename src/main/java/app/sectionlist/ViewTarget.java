package app.sectionlist;

/** A list cell an item is bound to. */
public interface ViewTarget {
}
