package app.nodes;

/** The keys of a screen's GroupRule actions. */
public enum GroupRuleSource {
}
