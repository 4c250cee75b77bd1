package app.components;

/** A part of the app's dependency graph that is set up when its class is first loaded. */
public interface Component {
}
