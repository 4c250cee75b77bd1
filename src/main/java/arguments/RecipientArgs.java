package arguments;

import app.model.AccountId;

/** What a recipient's screen is opened with: the recipient's account. */
public final class RecipientArgs {
    public final AccountId accountId;

    public RecipientArgs(AccountId accountId) {
        this.accountId = accountId;
    }
}
