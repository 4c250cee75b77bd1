package app.adapters;

import app.doh.FawryAccountStore;
import app.functions.Combiner;
import app.model.AccountId;
import app.holders.ServiceHolder;

/** Finds the Fawry account stored for a wallet account, or nothing. */
public final class FawryFunction implements Combiner {
    public final int kind;
    public final ServiceHolder useCase;

    public FawryFunction(ServiceHolder useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Object apply(Object accountId) {
        return ((FawryAccountStore) useCase.value).lookup((AccountId) accountId);
    }
}
