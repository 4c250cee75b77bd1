/*
 * Keeps Money in the given currency with a strictly positive amount; both kinds test the same
 * thing, so with USD, 5 USD passes while 0 USD or 5 in another currency fails.
 */
package app.ride.state;

import app.model.CurrencyCode;
import app.model.Money;

import java.util.function.Predicate;

public final class CurrencyBalancePredicate implements Predicate {
    public final CurrencyCode currency;
    public final int kind;
    public CurrencyBalancePredicate(CurrencyCode currency, int i) {
        this.kind = i;
        this.currency = currency;
    }

    @Override
    public boolean test(Object m) {
        Money money = (Money) m;
        switch (kind) {
            case 0: return money.currency == currency && money.amount > 0L;
            default: return money.currency == currency && money.amount > 0L;
        }
    }
}
