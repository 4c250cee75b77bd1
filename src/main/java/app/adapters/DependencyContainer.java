package app.adapters;

/** Where a component factory gets the components it is built from (Firebase's ComponentContainer). */
public interface DependencyContainer {
}
