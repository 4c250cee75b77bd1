package app.adapters;

import app.doh.DohClient;
import app.functions.Combiner;
import app.model.AccountId;
import app.driver.details.ServiceLocator;

/** Finds the Pix account known for a wallet account through the DoH client, or nothing. */
public final class PixFunction implements Combiner {
    public final int kind;
    public final ServiceLocator useCase;

    public PixFunction(int kind, ServiceLocator useCase) {
        this.kind = kind;
        this.useCase = useCase;
    }

    @Override
    public Object apply(Object accountId) {
        return ((DohClient) useCase.service).lookup((AccountId) accountId);
    }
}
