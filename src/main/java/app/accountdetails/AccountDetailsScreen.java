package app.accountdetails;

import app.context.AppContext;
import app.model.AccountId;
import app.screen.ClosingScreen;

/** The wallet account's details screen, opened for one account (its Fawry account step): the account typed is kept for it, and it ends. */
public final class AccountDetailsScreen extends ClosingScreen {
    public final AccountId accountId;

    public AccountDetailsScreen(AppContext appContext, AccountId accountId) {
        super(appContext);
        this.accountId = accountId;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        app.doh.FawryAccountStore store = (app.doh.FawryAccountStore) wallet().fawryGateway.get();
        showAccountForm(app.data.PaymentMethod3.BY_FAWRY, details -> store.accounts.put(accountId, new fawry.FawryAccount(accountId, details)));
    }
}
