package app.accountsummary;

import app.context.AppContext;
import app.model.AccountId;

/**
 * The wallet account's summary screen, opened for one account (its Pix account step; the top-up's change of method opens it
 * on the Pix details activity): the account typed is kept for it, and handed on to the screen that opened it, and it ends.
 */
public final class AccountSummaryScreen extends app.transfer.TransferScreen {
    public final AccountId accountId;

    public AccountSummaryScreen(AppContext appContext, AccountId accountId) {
        super(appContext);
        this.accountId = accountId;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        app.doh.DohClient store = (app.doh.DohClient) wallet().pixGateway.get();
        showAccountForm(app.data.PaymentMethod3.BY_PIX, details -> store.accounts.put(accountId, (pix.PixAccount) (selected = new pix.PixAccount(accountId, details))));
    }
}
