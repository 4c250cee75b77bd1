package app.driver.details;

/** Holds one part of the compose screen's sender; kind tells which (as DependencyHolder does for the recipient search). */
public final class TaggedWrapper {
    public final Object value;
    public final int kind;

    public TaggedWrapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
