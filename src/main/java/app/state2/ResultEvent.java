package app.state2;

/** View events of a result screen. */
public enum ResultEvent {
    SHOW_SUCCESS,
    SHOW_ERROR
}
