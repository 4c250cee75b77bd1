package balance;

import screens.ScreenEvent;

/** The fare entry screen's input: a BalanceAction and its value (the amount for AMOUNT_CHANGED). */
public final class BalanceInput extends ScreenEvent {
    public BalanceInput(Enum action, Object value) {
        super(action, value);
    }
}
