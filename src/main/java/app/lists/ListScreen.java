package app.lists;

/** A screen's state: The list screen's result, null until it ends. */
public class ListScreen {
    public Object result;
}
