package conversion;

import app.model.CurrencyCode;
import app.model.Money;
import model.ApiCurrency;
import model.ApiMoney;

/** Turns the server's money types into the app's. */
public final class Converters {
    private Converters() {
    }

    /** The currency of the server's code; null for none. */
    public static CurrencyCode toCurrency(ApiCurrency currency) {
        return currency == null ? null : CurrencyCode.valueOf(currency.code);
    }

    public static Money toMoney(ApiMoney money) {
        return money == null ? null : new Money(Long.valueOf(money.amount), toCurrency(money.currency));
    }
}
