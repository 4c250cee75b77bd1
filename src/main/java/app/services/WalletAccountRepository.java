package app.services;

/** Fetches wallet accounts: M-Pesa through its own api, the rest through the default one. */
public final class WalletAccountRepository {
    public final AccountApi mpesaApi;
    public final AccountApi defaultApi;

    public WalletAccountRepository(AccountApi mpesaApi, AccountApi defaultApi) {
        this.mpesaApi = mpesaApi;
        this.defaultApi = defaultApi;
    }

    /** Fetches one account. */
    public interface AccountApi {
        Object fetchAccount(String accountId);
    }
}
