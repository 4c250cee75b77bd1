package app.session.di;

import app.adapters.RegistryHolder;
import app.rx.TokenSource;

/**
 * The order screens' session parts, set by whoever builds the session: the status update's place
 * lookup and scheduler, the view's order event handler (a lazy provider) and the holder of the
 * registry their services come from.
 */
public final class OrderServices {
    public javax.inject.Provider<?> paymentSettingsProvider;
    public TokenSource tokenSource;
    public Object orderHandler;
    public RegistryHolder registryHolder;

    public TokenSource getTokenSource() {
        return tokenSource;
    }

    public RegistryHolder getHolder() {
        return registryHolder;
    }
}
