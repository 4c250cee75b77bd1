package app.lists;

/** A screen's list of items, as its binding finds it. */
public interface ItemList {
}
