package providers;

import app.screen.factory.NavigationConsumer;
import app.ui.factory.ActionRunner;

import java.util.function.Consumer;

/**
 * Opens a payment provider's screen or activity for a request code: the same openers as
 * NavigationConsumer of the same kind (7 and 5 the payment-with-code activity, 6 the Flocash one,
 * 8 the 3-D Secure one, 14 the Pix details, 12 and 15 an in-app screen).
 */
public final class ProviderFallback implements Consumer {
    public final ActionRunner owner;
    public final int kind;

    public ProviderFallback(ActionRunner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object request) {
        new NavigationConsumer(owner, kind).accept(request);
    }
}
