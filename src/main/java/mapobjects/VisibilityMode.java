package mapobjects;

/** How a map layer shows: hidden, or mode 1, 2 or 3 (off, on, several on). */
public enum VisibilityMode {
    INVISIBLE, OFF, ON, MULTI_ON
}
