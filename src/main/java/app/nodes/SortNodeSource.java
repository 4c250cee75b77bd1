package app.nodes;

/** The keys of a screen's SortNode actions. */
public enum SortNodeSource {
}
