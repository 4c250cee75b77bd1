package app.paymentmethod;

import app.context.AppContext;
import app.data.PaymentMethod3;
import app.model.AccountId;
import app.screen.ClosingScreen;

/** The screen of one payment method of an account; it ends on the first event its view sends. */
public final class PaymentMethodScreen extends ClosingScreen {
    public final AccountId accountId;
    public final PaymentMethod3 method;

    public PaymentMethodScreen(AppContext appContext, AccountId accountId, PaymentMethod3 method) {
        super(appContext);
        this.accountId = accountId;
        this.method = method;
    }
}
