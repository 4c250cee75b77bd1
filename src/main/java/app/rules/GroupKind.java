package app.rules;

/** The keys of a screen's group rule requests. */
public enum GroupKind {
}
