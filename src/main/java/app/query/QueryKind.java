package app.query;

/** The keys of a screen's rule queries. */
public enum QueryKind {
}
