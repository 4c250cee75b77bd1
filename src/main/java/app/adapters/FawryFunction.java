package app.adapters;

import app.doh.FawryAccountStore;
import app.functions.Combiner;
import app.model.AccountId;
import app.holders.ServiceHolder;

/** The amount the Fawry account stored for a wallet account gives the top-up, or nothing. */
public final class FawryFunction implements Combiner {
    public final int kind;
    public final ServiceHolder useCase;

    public FawryFunction(ServiceHolder useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Object apply(Object accountId) {
        // The top-up takes card data (an amount) from it; an account the driver typed in holds none.
        return qh.ResultValue.wrap(((FawryAccountStore) useCase.value).lookup((AccountId) accountId).rx().ofType(model.CardData.class).cast(Object.class));
    }
}
