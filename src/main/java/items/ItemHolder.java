package items;

import app.sectionlist.ViewTarget;

/** The holder of a list row's views. */
public interface ItemHolder extends ViewTarget {
}
