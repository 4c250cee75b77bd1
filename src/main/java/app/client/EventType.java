package app.client;

/** Events a provider screen sends to its view. */
public enum EventType {
    OPEN_URL
}
