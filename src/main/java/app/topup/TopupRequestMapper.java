package app.topup;

import app.payment.ChatEventSource;

import java.util.Collection;

/**
 * Completes a top-up request from the driver's balances as they stand when the top-up starts: the
 * request carries the current balance (the first one, if any) as the value the top-up screen is
 * opened with, and its wallet's payment group (the one the credit screen shows the offers of), so
 * the group step passes it on.
 */
public final class TopupRequestMapper implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final ChatEventSource request;
    public final int kind;

    public TopupRequestMapper(ChatEventSource request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object apply(Object balances) {
        Collection<?> all = (Collection<?>) balances;
        request.value = all.isEmpty() ? null : all.iterator().next();
        // Its account is the one the top-up screen reads the balance of (its cards account).
        request.cardsAccountId = request.accountId;
        if (request.value instanceof app.groups.PaymentGroup) {
            new RequestCallback(request, 2).apply(request.value);
        }
        return request;
    }
}
