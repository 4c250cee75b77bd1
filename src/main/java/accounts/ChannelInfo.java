package accounts;

import app.model.AccountId;

/** The channel of an account. */
public final class ChannelInfo {
    public final AccountId accountId;

    public ChannelInfo(AccountId accountId) {
        this.accountId = accountId;
    }
}
