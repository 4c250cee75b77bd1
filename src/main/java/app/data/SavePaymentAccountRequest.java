package app.data;

import app.model.AccountId;

/** Saves a payout account's details (JSON of encrypted fields) with the encrypted key. */
public final class SavePaymentAccountRequest {
    public final AccountId accountId;
    public String encryptedKey;
    public String details;

    public SavePaymentAccountRequest(AccountId accountId) {
        this.accountId = accountId;
    }
}
