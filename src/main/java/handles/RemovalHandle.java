package handles;

/** Removes a listener from its registry when removed. The kind is kept as given. */
public final class RemovalHandle {
    public final int kind;
    public final Object registry;
    public final Object listener;
    public boolean removed;

    public RemovalHandle(int kind, Object registry, Object listener, boolean removed) {
        this.kind = kind;
        this.registry = registry;
        this.listener = listener;
        this.removed = removed;
    }
}
