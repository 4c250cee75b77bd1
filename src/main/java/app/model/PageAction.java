package app.model;

/** What a paged list asks for. */
public enum PageAction {
    REFRESH,
    LOAD_MORE
}
