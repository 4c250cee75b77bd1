package app.adapters;

import app.doh.MobileMoneyAccountStore;
import app.functions.Combiner;
import app.model.AccountId;
import app.driver.details.ServiceLocator;

/** The amount the mobile-money account (MTN, M-Pesa, Orange Money) stored for a wallet account gives the top-up, or nothing. */
public final class MobileMoneyFunction implements Combiner {
    public final int kind;
    public final ServiceLocator useCase;

    public MobileMoneyFunction(int kind, ServiceLocator useCase) {
        this.kind = kind;
        this.useCase = useCase;
    }

    @Override
    public Object apply(Object accountId) {
        // The top-up takes card data (an amount) from it; an account the driver typed in holds none.
        return qh.ResultValue.wrap(((MobileMoneyAccountStore) useCase.service).lookup((AccountId) accountId).rx().ofType(model.CardData.class).cast(Object.class));
    }
}
