package app.rules;

/** The keys of a screen's scope rule requests. */
public enum ScopeKind {
}
