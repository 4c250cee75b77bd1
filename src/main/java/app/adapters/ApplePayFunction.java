/*
 * Loads the payment methods for an account id from the PaymentMethodService held in the
 * ServiceHolder. It asks for native Apple Pay handling only when the configured method is
 * BY_NATIVE_APPLE_PAY. The constructor's kind only picks the adapter that maps the loaded result:
 * kind 0 uses FunctionAdapter2(27), and every other kind uses FunctionAdapter(28).
 */
package app.adapters;

import app.data.PaymentMethod3;

import app.driver.details.FunctionAdapter;
import app.driver.details.FunctionAdapter2;

import app.functions.Combiner;

import app.holders.ServiceHolder;

import app.model.AccountId;

import app.doh.PaymentMethodService;

public final class ApplePayFunction implements Combiner {
    public final int kind;
    public final ServiceHolder services;
    public final PaymentMethod3 method;

    public ApplePayFunction(ServiceHolder services,  PaymentMethod3 method, int i) {
        this.kind = i;
        this.services = services;
        this.method = method;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                AccountId accountId = (AccountId) obj;
                ServiceHolder services = this.services;
                // getClass() throws NullPointerException when the holder is null, so a missing
                // holder fails here, before the load starts.
                services.getClass();
                boolean z = this.method == PaymentMethod3.BY_NATIVE_APPLE_PAY;
                return ((PaymentMethodService) services.value).load(accountId, z).map(new FunctionAdapter2(27));
            default:
                AccountId accountId2 = (AccountId) obj;
                ServiceHolder services2 = this.services;
                services2.getClass();
                boolean z2 = this.method == PaymentMethod3.BY_NATIVE_APPLE_PAY;
                return ((PaymentMethodService) services2.value).load(accountId2, z2).map(new FunctionAdapter(28));
        }
    }
}
