package app.list;

/** One row of a list, told apart by its view type. */
public interface ListItem {
}
