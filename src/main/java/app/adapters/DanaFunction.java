package app.adapters;

import app.doh.Resolver;
import app.functions.Combiner;
import app.model.AccountId;
import app.format.CreditFormatter;

/** Finds the DANA account of a wallet account through the resolver the use case holds (cached record first). */
public final class DanaFunction implements Combiner {
    public final int kind;
    public final CreditFormatter useCase;

    public DanaFunction(CreditFormatter useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Object apply(Object accountId) {
        return ((Resolver) useCase.store).resolve((AccountId) accountId);
    }
}
