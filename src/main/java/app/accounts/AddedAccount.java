package app.accounts;

/** A mobile-money account the backend added for the driver. */
public class AddedAccount {
    public final String accountId;

    public AddedAccount(String accountId) {
        this.accountId = accountId;
    }
}
