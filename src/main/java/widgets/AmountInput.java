package widgets;

import controls.HintedField;
import app.model.CurrencyCode;

import java.util.function.Function;

/** A field for an amount of money in a currency. */
public class AmountInput extends HintedField {
    public CurrencyCode currency;

    public AmountInput(ScreenModel screen, Function finder) {
        super(screen, finder);
    }

    /** The amount texts the user types. */
    public qh.k amountChanges() {
        return valueChanges;
    }
}
