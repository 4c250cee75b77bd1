package app.select;

/** An item the user can select in a list. */
public interface Selectable {
}
