/*
 * Each get builds a new four-element array: the kind first, then one value from each provider,
 * asked in root, scoped, direct order.
 */
package app.inappmessage.modal;

import provider.Provider2;

/** Provides one of the component's services (by kind) from its three providers. */
public final class FactoryProvider implements Provider2 {
    public final Provider2 rootProvider;
    public final Provider2 scopedProvider;
    public final Provider2 directProvider;
    public final int kind;

    public FactoryProvider(Provider2 rootProvider, Provider2 scopedProvider, Provider2 directProvider, int kind) {
        this.rootProvider = rootProvider;
        this.scopedProvider = scopedProvider;
        this.directProvider = directProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // All three providers are asked again on every call and nothing is kept here; a provider
        // giving null leaves a null slot.
        return new Object[] {kind, rootProvider.get(), scopedProvider.get(), directProvider.get()};
    }
}
