package providers;

import app.model.AccountId;
import app.ui.factory.ActionRunner;

import java.util.function.Supplier;

/**
 * What a code-payment activity (Pix kind 1, Fawry kind 0) is opened with: the provider's payment
 * URL, the account and the payment's details as they load. The activity reads them from the call.
 */
public final class ProviderCall implements Supplier {
    public final ActionRunner runner;
    public final String paymentUrl;
    public final AccountId accountId;
    public final Object details;
    public final int kind;

    public ProviderCall(ActionRunner runner, String paymentUrl, AccountId accountId, Object details, int kind) {
        this.runner = runner;
        this.paymentUrl = paymentUrl;
        this.accountId = accountId;
        this.details = details;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this;
    }
}
