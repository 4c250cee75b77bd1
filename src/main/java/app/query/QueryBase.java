package app.query;

/** The keys of a screen's base queries. */
public enum QueryBase {
}
