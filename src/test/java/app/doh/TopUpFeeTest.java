/*
 * Checks ActionHandler kind 26 on a base amount and a transaction, for one computed fee and for
 * three inputs that give no fee.
 */
package app.doh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.data.Fee;
import app.data.Transaction;
import app.data.TransactionType;
import app.model.CurrencyCode;
import app.model.Money;

import java.util.Arrays;
import java.util.Optional;

import org.junit.Test;

/** A top-up's fee (ActionHandler kind 26): the percent fees summed times the base, plus the fixed fees. */
public class TopUpFeeTest {

    /**
     * The result is cast to Optional; when present it holds Money, which the caller casts.
     */
    private static Optional<?> fee(Money base, Transaction transaction) {
        return (Optional<?>) new ActionHandler(base, 26).apply(transaction);
    }

    @Test
    public void feeSumsPercentsTimesBasePlusFixedOnlyForTransactional() {
        Money base = new Money(2000L, CurrencyCode.USD);
        Transaction transaction = new Transaction();
        transaction.type = TransactionType.TRANSACTIONAL;
        // The first Fee value is fixed and the second a percent: 1.5 and 1.0 give 2.5 percent of
        // 2000, which is 50, and 30 plus 20 add 50, for 100 in the base's currency.
        transaction.items = Arrays.asList(new Fee(30, 1.5), new Fee(20, 1.0));
        // round(2000 * 2.5 / 100) + 50.
        Money fee = (Money) fee(base, transaction).get();
        assertEquals(100L, (long) fee.amount);
        assertEquals(CurrencyCode.USD, fee.currency);

        assertFalse(fee(null, transaction).isPresent());
        transaction.items = null;
        assertFalse(fee(base, transaction).isPresent());
        // A valid item list is put back so that only the TRANSFER type differs in the last case.
        transaction.items = Arrays.asList(new Fee(30, 1.5));
        transaction.type = TransactionType.TRANSFER;
        assertFalse(fee(base, transaction).isPresent());
    }
}
