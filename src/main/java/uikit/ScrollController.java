package uikit;

import binding.ListPosition;

/** Scrolls a list to a position. */
public interface ScrollController {
    void scrollTo(ListPosition position);
}
