/*
 * Matches payment events by account: test casts the event and compares its account id with the
 * kept one through equals.
 */
package predicates;

import app.model.AccountId;
import app.payment.PaymentEvent;

/** Keeps the payment events of one account. */
public final class AccountPredicate {
    public final AccountId accountId;
    public final int kind;

    public AccountPredicate(AccountId accountId, int kind) {
        this.accountId = accountId;
        this.kind = kind;
    }

    public final boolean test(Object event) {
        // Anything but a PaymentEvent throws ClassCastException rather than failing the test.
        return accountId.equals(((PaymentEvent) event).accountId);
    }
}
