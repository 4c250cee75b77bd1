package registry;

import app.doh.PixAccountStore;
import app.model.AccountId;

/** Loads the Pix account of a wallet account for the top-up screen, from the account store. */
public final class PixAccountLoader {
    public final PixAccountStore store;

    public PixAccountLoader(PixAccountStore store) {
        this.store = store;
    }

    /** The stored account, or nothing when the wallet account has none yet. */
    public final qh.ResultValue load(AccountId accountId) {
        return store.lookup(accountId);
    }
}
