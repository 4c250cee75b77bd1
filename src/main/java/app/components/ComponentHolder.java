package app.components;

import javax.inject.Provider;

/** The graph's component holder: where the session's backend services come from. */
public final class ComponentHolder {
    public Provider<?> serviceHolderProvider;
}
