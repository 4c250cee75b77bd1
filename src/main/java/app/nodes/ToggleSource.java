package app.nodes;

/** The keys of a toggle screen's actions. */
public enum ToggleSource {
    EXIT
}
