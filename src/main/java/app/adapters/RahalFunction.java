package app.adapters;

import app.doh.RahalAccountStore;
import app.functions.Combiner;
import app.model.AccountId;
import app.format.CreditFormatter;

/** The amount the Rahal account stored for a wallet account gives the top-up, or nothing. */
public final class RahalFunction implements Combiner {
    public final int kind;
    public final CreditFormatter useCase;

    public RahalFunction(CreditFormatter useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Object apply(Object accountId) {
        // The top-up takes card data (an amount) from it; an account the driver typed in holds none.
        return qh.ResultValue.wrap(((RahalAccountStore) useCase.store).lookup((AccountId) accountId).rx().ofType(model.CardData.class).cast(Object.class));
    }
}
