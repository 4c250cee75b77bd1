package app.channels;

import app.accounts.AccountId;

/** A channel the driver can work in, by its account. */
public final class ChannelItem {
    public final AccountId account;

    public ChannelItem(AccountId account) {
        this.account = account;
    }
}
