package app.root;

import app.adapters.WalletRequestBuilder;
import javax.inject.Provider;

/** The session's wallet and DoH parts, as the credit screen takes them (providers set by the app). */
public final class Root {
    public Provider entryStore;
    public Provider walletRegistry;
    public Provider dohSettings;
    public Provider dohConfig;
    public Provider dohClient;
    public Provider idRegistry;
    public Provider backgroundClient;
    public Provider resolver;
    public Provider dohHandler;
    public Provider dohFetcher;
    public Provider dohCache;
    public Provider dohRelay;
    /** The app's release source (an app.doh.DohProvider), as the side menu's update check takes it. */
    public Provider dohProvider;
    public final WalletRequestBuilder requestBuilder = new WalletRequestBuilder();

    public WalletRequestBuilder walletRequestBuilder() {
        return requestBuilder;
    }
}
