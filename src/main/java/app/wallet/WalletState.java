package app.wallet;

/** The state of the driver's wallet. */
public final class WalletState {
}
