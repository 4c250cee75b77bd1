package registry;

import app.doh.MobileMoneyAccountStore;
import app.model.AccountId;

/** Loads the mobile money account of a wallet account for the top-up screen, from the account store. */
public final class FlocashAccountLoader {
    public final MobileMoneyAccountStore store;

    public FlocashAccountLoader(MobileMoneyAccountStore store) {
        this.store = store;
    }

    /** The stored account, or nothing when the wallet account has none yet. */
    public final qh.ResultValue load(AccountId accountId) {
        return store.lookup(accountId);
    }
}
