package domain;

/** What kind of file an upload holds. */
public enum MediaType {
    IMAGE,
    DOCUMENT
}
