package app.components;

import app.adapters.ComponentSource;

/** Registers a library's components, built from the given source. */
public interface ComponentCreator {
    Object registerComponents(ComponentSource components);
}
