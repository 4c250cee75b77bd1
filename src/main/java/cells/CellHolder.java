package cells;

import app.sectionlist.ViewTarget;

/** The holder of a list cell's views. */
public interface CellHolder extends ViewTarget {
}
