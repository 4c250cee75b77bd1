package actions;

/**
 * Actions of the web page screen: close it, or open a link the platform sent.
 */
public enum UrlActionType {
    CLOSE,
    OPEN_URL
}
