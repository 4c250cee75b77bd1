package app.rules;

/** The keys of a screen's filter rule requests. */
public enum FilterKind {
}
