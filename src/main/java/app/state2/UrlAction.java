package app.state2;

/** The URL argument of a content screen. */
public enum UrlAction {OPEN_URL}
