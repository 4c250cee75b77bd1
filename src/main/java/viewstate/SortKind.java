package viewstate;

/**
 * States the web page screen's presenter sends its view.
 */
public enum SortKind {
    POST_URL,
    OPEN_URL_EXTERNAL
}
