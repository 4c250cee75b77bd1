package app.registry;

import app.adapters.DependencyContainer;

/** Builds one component from the container's other components (Firebase's ComponentFactory). */
public interface InstanceFactory {
    Object create(DependencyContainer container);
}
