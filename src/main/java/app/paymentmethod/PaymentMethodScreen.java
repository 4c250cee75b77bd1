package app.paymentmethod;

import app.context.AppContext;
import app.data.PaymentMethod3;
import app.model.AccountId;
import app.screen.ClosingScreen;

/** The screen of one payment method of an account (its mobile money account step, MTN or Orange Money): the account typed is kept for it, and it ends. */
public final class PaymentMethodScreen extends ClosingScreen {
    public final AccountId accountId;
    public final PaymentMethod3 method;

    public PaymentMethodScreen(AppContext appContext, AccountId accountId, PaymentMethod3 method) {
        super(appContext);
        this.accountId = accountId;
        this.method = method;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        app.doh.MobileMoneyAccountStore store = (app.doh.MobileMoneyAccountStore) wallet().mobileGateway.get();
        showAccountForm(method, details -> store.accounts.put(accountId,
                new flocash.FlocashAccount(accountId, new cards.CardDetails(adapters.ListAdapter.words(method), null, false), details)));
    }
}
