package providers;

import app.model.AccountId;
import app.screen.factory.SimpleScreenSupplier;
import app.ui.factory.ActionRunner;

import java.util.function.Supplier;

/**
 * Builds the account screen of a payment provider for an account, as the credit screen's payment
 * steps build it: kind 0 Fawry, 1 Pix, 2 Rahal.
 */
public final class AccountCall implements Supplier {
    private static final int[] SCREENS = {4, 3, 5};

    public final ActionRunner runner;
    public final AccountId accountId;
    public final int kind;

    public AccountCall(ActionRunner runner, AccountId accountId, int kind) {
        this.runner = runner;
        this.accountId = accountId;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new SimpleScreenSupplier(runner, accountId, SCREENS[kind]).get();
    }
}
