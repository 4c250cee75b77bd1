package app.adapters;

import app.doh.RahalAccountStore;
import app.functions.Combiner;
import app.model.AccountId;
import app.format.CreditFormatter;

/** Finds the Rahal account stored for a wallet account, or nothing. */
public final class RahalFunction implements Combiner {
    public final int kind;
    public final CreditFormatter useCase;

    public RahalFunction(CreditFormatter useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Object apply(Object accountId) {
        return ((RahalAccountStore) useCase.store).lookup((AccountId) accountId);
    }
}
