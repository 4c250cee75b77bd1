package app.doh;

import app.storage.WalletEntries;

/** The driver's wallet data: the balance entries by account and the wallets by id (with their loader, set by whoever builds the registry). */
public final class WalletRegistry {
    public final WalletEntries entries = new WalletEntries();
    public wallets.WalletSet wallets;
}
