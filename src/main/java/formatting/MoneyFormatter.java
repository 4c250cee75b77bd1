package formatting;

import app.model.CurrencyCode;
import app.model.Money;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/** Formats amounts of money (kept in minor units) with their currency code. */
public final class MoneyFormatter {

    /** "12.50 EUR"; null for no amount. */
    public String format(Money money) {
        if (money == null || money.amount == null) {
            return null;
        }
        String amount = formatAmount(money);
        CurrencyCode currency = money.currency;
        return currency == null ? amount : amount + " " + currency.name();
    }

    /** The amount alone, with the currency's number of decimals: 1250 cents of EUR give "12.50". */
    public static String formatAmount(Money money) {
        int digits = fractionDigits(money.currency);
        BigDecimal value = BigDecimal.valueOf(money.amount == null ? 0L : money.amount.longValue(), digits);
        NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
        format.setGroupingUsed(false);
        return format.format(value);
    }

    /** The currency's minor digits (ISO 4217); two when no currency is known. */
    public static int fractionDigits(CurrencyCode currency) {
        if (currency == null) {
            return 2;
        }
        int digits = java.util.Currency.getInstance(currency.name()).getDefaultFractionDigits();
        return digits < 0 ? 0 : digits;
    }
}
