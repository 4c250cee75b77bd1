package app.nodes;

/** The keys of a screen's ScopeRule actions. */
public enum ScopeRuleSource {
}
