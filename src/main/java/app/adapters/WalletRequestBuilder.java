package app.adapters;

/** Builds the wallet's top-up requests; the payment repository is given it. */
public final class WalletRequestBuilder {
}
