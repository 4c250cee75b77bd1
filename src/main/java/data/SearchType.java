package data;

/** What recipients are searched by. */
public enum SearchType {
    NAME,
    PHONE
}
