package app.select.model;

import app.select.Selectable;

/** A selectable item with whether it is the selected one. */
public final class SelectionState {
    public final Selectable item;
    public final Boolean selected;

    public SelectionState(Selectable item, Boolean selected) {
        this.item = item;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return String.valueOf(item);
    }
}
