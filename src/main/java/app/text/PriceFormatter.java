/*
 * Formats a Money amount held in minor units as a currency string for a locale, scaling it by the
 * currency's default fraction digits.
 */
package app.text;

import app.model.Money;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/** Shows amounts (in minor units) with their currency for a locale, e.g. "$12.50". */
public final class PriceFormatter {
    public final Locale locale;

    public PriceFormatter(Locale locale) {
        this.locale = locale;
    }

    /** Null shows nothing. */
    public String format(Money money) {
        if (money == null || money.amount == null) {
            return null;
        }
        Currency currency = Currency.getInstance(money.currency.name());
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setCurrency(currency);
        int digits = Math.max(currency.getDefaultFractionDigits(), 0);
        // With 2 fraction digits, 1250 becomes 12.50; a currency reporting -1 digits is clamped to
        // 0, so the amount is divided by 1.
        return format.format(money.amount / Math.pow(10, digits));
    }
}
