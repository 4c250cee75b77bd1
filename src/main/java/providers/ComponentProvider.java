package providers;

/** Hands out the component it was made with (kind 22: the backend API holder). */
public final class ComponentProvider implements javax.inject.Provider<Object> {
    public final Object component;
    public final int kind;

    public ComponentProvider(Object component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return component;
    }
}
