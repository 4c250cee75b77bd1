package app.accountactions;

import app.context.AppContext;
import app.model.AccountId;
import app.screen.ClosingScreen;

/** The wallet account's actions screen, opened for one account (its Rahal account step): the account typed is kept for it, and it ends. */
public final class AccountActionsScreen extends ClosingScreen {
    public final AccountId accountId;

    public AccountActionsScreen(AppContext appContext, AccountId accountId) {
        super(appContext);
        this.accountId = accountId;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        app.doh.RahalAccountStore store = (app.doh.RahalAccountStore) wallet().rahalGateway.get();
        showAccountForm(app.data.PaymentMethod3.BY_RAHAL, details -> store.accounts.put(accountId, new rahal.RahalAccount(accountId, details)));
    }
}
