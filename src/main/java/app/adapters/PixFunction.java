package app.adapters;

import app.doh.DohClient;
import app.functions.Combiner;
import app.model.AccountId;
import app.driver.details.ServiceLocator;

/** The amount the Pix account known for a wallet account (through the DoH client) gives the top-up, or nothing. */
public final class PixFunction implements Combiner {
    public final int kind;
    public final ServiceLocator useCase;

    public PixFunction(int kind, ServiceLocator useCase) {
        this.kind = kind;
        this.useCase = useCase;
    }

    @Override
    public Object apply(Object accountId) {
        // The top-up takes card data (an amount) from it; an account the driver typed in holds none.
        return qh.ResultValue.wrap(((DohClient) useCase.service).lookup((AccountId) accountId).rx().ofType(model.CardData.class).cast(Object.class));
    }
}
