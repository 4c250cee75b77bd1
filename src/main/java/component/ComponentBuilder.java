package component;

/** Collects what a component is built from (its module) before it is built. */
public final class ComponentBuilder {
    public Object module;
}
