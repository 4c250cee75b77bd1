/*
 * Builds a reward period's "amount / days" text with the caller's money and number formatters.
 */
package common;

import conversion.Converters;
import formatting.MoneyFormatter;
import formatting.NumberFormatter;
import model.Period;

/** The text of a level's reward period: "amount / days". */
public final class Periods {
    private Periods() {
    }

    public static String format(Period period, MoneyFormatter money, NumberFormatter numbers) {
        String amount = money.format(Converters.toMoney(period.amount));
        // A null formatted amount leaves the amount empty, so the text then starts with " / ".
        return (amount == null ? "" : amount) + " / " + numbers.formatInt(period.days);
    }
}
