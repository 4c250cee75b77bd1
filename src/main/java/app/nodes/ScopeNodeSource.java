package app.nodes;

/** The keys of a screen's ScopeNode actions. */
public enum ScopeNodeSource {
}
