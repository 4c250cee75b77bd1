package app.inject;

import app.components.ComponentRegistry;

/** Creates a component from the ones already in the registry. */
public interface InjectionListener {
    Object create(ComponentRegistry componentRegistry);
}
