package app.graph;

/** A graph that provides its root dependency. */
public interface DependencyGraph {
    Object provide();
}
