/*
 * Charges a payout account: apply takes a PaymentAccount and passes its id and public key,
 * together with the charge context given at construction, to the account manager's charge,
 * returning whatever that call gives back.
 */
package app.work2;

import app.adapters.PaymentAccountManager;
import app.context.ChargeContext;
import app.data.PaymentAccount;

import java.util.function.Function;

/** Kind 5 charges one payout account of a card row (item) for the context. */
public final class PaymentTask implements Function<Object, Object> {
    public final PaymentAccountManager manager;
    public final Object item;
    public final ChargeContext context;
    public final int kind;

    public PaymentTask(PaymentAccountManager manager, Object item, ChargeContext context, int kind) {
        this.manager = manager;
        this.item = item;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object apply(Object account) {
        // The input must be a PaymentAccount; anything else throws ClassCastException.
        PaymentAccount paymentAccount = (PaymentAccount) account;
        return manager.charge(paymentAccount.id, paymentAccount.publicKey, context);
    }
}
