package app.wallet;

/** An entry of the wallet list, with its title. */
public final class WalletEntry {
    public final String title;

    public WalletEntry(String title) {
        this.title = title;
    }
}
