package app.rules;

/** The keys of a screen's sort rule requests. */
public enum SortKind {
}
