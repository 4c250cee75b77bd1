package app.doh;

import app.storage.WalletEntries;
import app.storage.WalletSet;

/** The driver's wallet data: the balance entries by account and the stored cards. */
public final class WalletRegistry {
    public final WalletEntries entries = new WalletEntries();
    public final WalletSet wallets = new WalletSet();
}
