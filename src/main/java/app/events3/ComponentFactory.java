/*
 * Factory whose get result depends on kind. Kinds 0 to 2 wrap the provided MessageHandlerRegistry
 * in a TipBusRef, ReaderBusRef or ConfigBusRef. Kind 3 takes the PackageChecker from the provided
 * Processor's component. Kind 4 builds a MarkerView from a CorrectState, and every other kind
 * builds an OrderSource from a FoundState. Each call asks the provider again, and every kind
 * except 3 builds a new object.
 */
package app.events3;

import app.payment2.CorrectState;
import app.payment2.FoundState;
import app.driver2.PackageChecker;
import app.map.view.MarkerView;
import app.map.view.OrderSource;
import app.processor.Processor;
import app.session.di.MessageHandlerRegistry;

public final class ComponentFactory implements Kg.c_2, BusRefProvider
{
    public ComponentFactory(javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    /**
     * The owner argument is not stored; this constructor always selects kind 3.
     */
    public ComponentFactory(Object owner, javax.inject.Provider provider) {
        kind = 3;
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        switch (kind)
        {
        case 0: {
            // The cast must match the provider bound to this kind; a mismatched provider fails
            // here with ClassCastException.
            MessageHandlerRegistry t = (MessageHandlerRegistry) provider.get();
            TipBusRef tipBusRef = new TipBusRef(t);
            return tipBusRef;
        }

        case 1: {
            MessageHandlerRegistry r = (MessageHandlerRegistry) provider.get();
            ReaderBusRef readerBusRef = new ReaderBusRef(r);
            return readerBusRef;
        }

        case 2: {
            MessageHandlerRegistry t = (MessageHandlerRegistry)provider.get();
            ConfigBusRef configBusRef = new ConfigBusRef(t);
            return configBusRef;
        }

        case 3: {
            Processor p = (Processor) provider.get();
            PackageChecker packageChecker = (PackageChecker) p.component.packageCheckerProvider.get();
            f3.c_2.f(packageChecker);
            return packageChecker;
        }

        case 4: {
            CorrectState c = (CorrectState) provider.get();
            MarkerView markerView = new MarkerView(c);
            return markerView;
        }

        // Kind 5, and any value the cases above do not match, lands here.
        default: {
            FoundState f = (FoundState) provider.get();
            OrderSource orderSource = new OrderSource(f);
            return orderSource;
        }

        }
    }

    public final int kind;
    public final javax.inject.Provider provider;
}
