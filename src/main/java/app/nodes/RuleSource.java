package app.nodes;

/** The keys of a screen's Rule actions. */
public enum RuleSource {
}
