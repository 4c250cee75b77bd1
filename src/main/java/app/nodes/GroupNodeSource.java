package app.nodes;

/** The keys of a screen's GroupNode actions. */
public enum GroupNodeSource {
}
