package app.nodes;

/** The keys of a screen's Toggle actions. */
public enum ToggleSource {
}
