package registry;

import app.doh.RahalAccountStore;
import app.model.AccountId;

/** Loads the Rahal account of a wallet account for the top-up screen, from the account store. */
public final class RahalAccountLoader {
    public final RahalAccountStore store;

    public RahalAccountLoader(RahalAccountStore store) {
        this.store = store;
    }

    /** The stored account, or nothing when the wallet account has none yet. */
    public final qh.ResultValue load(AccountId accountId) {
        return store.lookup(accountId);
    }
}
