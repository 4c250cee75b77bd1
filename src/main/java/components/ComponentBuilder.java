package components;

import app.adapters.DependencyContainer;

/** Builds a library's component from the components it depends on (Firebase's ComponentFactory). */
public interface ComponentBuilder {
    Object buildComponents(DependencyContainer container);
}
