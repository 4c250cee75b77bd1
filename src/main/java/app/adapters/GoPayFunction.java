package app.adapters;

import app.doh.BackgroundClientHolder;
import app.functions.Combiner;
import app.model.AccountId;
import app.format.CreditFormatter;

/** Finds the GoPay account of a wallet account through the background DoH client the use case holds. */
public final class GoPayFunction implements Combiner {
    public final int kind;
    public final CreditFormatter useCase;

    public GoPayFunction(CreditFormatter useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Object apply(Object accountId) {
        return ((BackgroundClientHolder) useCase.store).resolve((AccountId) accountId);
    }
}
