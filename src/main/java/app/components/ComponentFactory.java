package app.components;

import app.repositories.ComponentContainer;

/** Creates one component from the container's other components. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
