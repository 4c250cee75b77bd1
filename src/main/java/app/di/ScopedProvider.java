package app.di;

import app.events3.PaymentConfirmationFlowModeContainer;
import app.events3.RefundBusRef;
import app.events3.ScanBusRef;
import app.events3.TerminalBusRef;
import app.session.di.MessageHandlerRegistry;

/**
 * A module binding of the session graph, made from the network client's message handler registry:
 * kind 24 the scan bus, 25 the terminal bus, 27 the payment confirmation mode, 28 the refund bus
 * (the types MultiServiceProvider reads from it), 29 the offer bus (the session's trip source hears
 * offers on it). Other kinds have no known product.
 */
public class ScopedProvider extends ModuleProvider {
    public final int kind;
    /** The screens' runner, as the options screens ask the profile source for it (set by the session). */
    public javax.inject.Provider<?> runners;

    public ScopedProvider(javax.inject.Provider<?> client, int kind) {
        super(client);
        this.kind = kind;
    }

    public app.ui.factory.ActionRunner createActionRunner() {
        return runners == null ? null : (app.ui.factory.ActionRunner) runners.get();
    }

    @Override
    public Object get() {
        switch (kind) {
            case 24:
                return new ScanBusRef((MessageHandlerRegistry) module.get());
            case 25:
                return new TerminalBusRef((MessageHandlerRegistry) module.get());
            case 27:
                return new PaymentConfirmationFlowModeContainer();
            case 28:
                return new RefundBusRef((MessageHandlerRegistry) module.get());
            case 29:
                return new app.events3.OfferEventHandler((MessageHandlerRegistry) module.get());
            default:
                throw new IllegalStateException("Session binding ScopedProvider/" + kind + " has no known product");
        }
    }
}
