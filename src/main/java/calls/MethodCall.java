package calls;

import app.data.PaymentMethod;
import app.model.AccountId;
import app.ui.factory.ActionRunner;

import java.util.function.Supplier;

/**
 * What the mobile-money payment activity is opened with: the provider's payment URL, the account
 * and the method (MTN, M-Pesa). The activity reads them from the call; it is the page's screen, whose
 * card the top-up reads (FunctionAdapter 15) once the page has ended.
 */
public final class MethodCall extends app.payment3.CardScreen implements Supplier {
    public final ActionRunner runner;
    public final String paymentUrl;
    public final AccountId accountId;
    public final PaymentMethod method;
    public final int kind;

    public MethodCall(ActionRunner runner, String paymentUrl, AccountId accountId, PaymentMethod method, int kind) {
        this.runner = runner;
        this.paymentUrl = paymentUrl;
        this.accountId = accountId;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this;
    }
}
