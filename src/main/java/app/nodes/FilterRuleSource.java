package app.nodes;

/** The keys of a screen's FilterRule actions. */
public enum FilterRuleSource {
}
