package money;

import app.model.CurrencyCode;
import app.model.Money;
import model.CardData;

/** Turns the backend's amounts and currency codes into the app's Money. */
public final class MoneyMapper {

    private MoneyMapper() {
    }

    public static CurrencyCode toCurrency(String code) {
        return CurrencyCode.valueOf(code);
    }

    /** None (a card added here has no balance yet) is null. */
    public static Money toMoney(CardData data) {
        return data == null ? null : new Money(data.amount, toCurrency(data.currency));
    }
}
