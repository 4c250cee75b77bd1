package app.webactions;

/** The arguments a web screen is opened with. */
public enum WebAction {
    POST_URL
}
