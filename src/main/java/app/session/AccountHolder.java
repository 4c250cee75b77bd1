package app.session;

/** Where the signed-in accounts come from. */
public class AccountHolder {
    public final AccountsProvider provider;

    public AccountHolder(AccountsProvider provider) {
        this.provider = provider;
    }

    public interface AccountsProvider {
        /** The accounts known now. */
        app.rx.core.Binder create();
    }
}
