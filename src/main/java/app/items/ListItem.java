package app.items;

/** One row of a list, under the name the field readers cast to. */
public interface ListItem extends app.list.ListItem {
}
