package events;

import app.model.AccountId;

/** Where a chat event came from: a chat account, or else a wallet. */
public final class ChatEventSource {
    public final AccountId accountId;
    public final AccountId walletId;

    public ChatEventSource(AccountId accountId, AccountId walletId) {
        this.accountId = accountId;
        this.walletId = walletId;
    }
}
