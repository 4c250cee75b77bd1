package app.wrapper;

import app.adapters.DependencyContainer;

/** Builds a library's component from the components it depends on (Firebase's ComponentFactory), under the name the merged adapters implement. */
public interface ConnectionOwner {
    Object provide(DependencyContainer source);
}
