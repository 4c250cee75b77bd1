package app.adapters;

import app.doh.MobileMoneyAccountStore;
import app.functions.Combiner;
import app.model.AccountId;
import app.driver.details.ServiceLocator;

/** Finds the mobile-money account (MTN, M-Pesa, Orange Money) stored for a wallet account, or nothing. */
public final class MobileMoneyFunction implements Combiner {
    public final int kind;
    public final ServiceLocator useCase;

    public MobileMoneyFunction(int kind, ServiceLocator useCase) {
        this.kind = kind;
        this.useCase = useCase;
    }

    @Override
    public Object apply(Object accountId) {
        return ((MobileMoneyAccountStore) useCase.service).lookup((AccountId) accountId);
    }
}
