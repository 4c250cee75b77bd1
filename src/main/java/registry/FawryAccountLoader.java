package registry;

import app.doh.FawryAccountStore;
import app.model.AccountId;

/** Loads the Fawry account of a wallet account for the top-up screen, from the account store. */
public final class FawryAccountLoader {
    public final FawryAccountStore store;

    public FawryAccountLoader(FawryAccountStore store) {
        this.store = store;
    }

    /** The stored account, or nothing when the wallet account has none yet. */
    public final qh.ResultValue load(AccountId accountId) {
        return store.lookup(accountId);
    }
}
