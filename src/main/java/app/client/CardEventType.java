package app.client;

/** Events a card screen sends to its view. */
public enum CardEventType {
    SHOW_CARD_PROCESSING_PROGRESS
}
