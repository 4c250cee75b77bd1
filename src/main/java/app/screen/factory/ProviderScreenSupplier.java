/*
 * Creates a new ProviderScreen for the stored provider on every get call. Type 0 passes true and
 * uses TO_BOTTOM; any other type passes false and uses LEFT_TO_RIGHT.
 */
package app.screen.factory;

import app.topup.ProviderScreen;

import app.provider.ProviderInfo;

import app.navigation.TransitionType;

import java.util.function.Supplier;

import app.ui.factory.ActionRunner;

public final class ProviderScreenSupplier implements Supplier {

    public final ActionRunner component;
    public final ProviderInfo provider;
    public final int type;

    public ProviderScreenSupplier(ActionRunner component, ProviderInfo provider, int i) {
        this.type = i;
        this.component = component;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                ProviderScreen f = new ProviderScreen(component.appContext, provider, true);
                f.transition = TransitionType.TO_BOTTOM;
                return f;
            // Every type except 0 reaches this branch, so the flag and the transition always
            // change together.
            default:
                f = new ProviderScreen(component.appContext, provider, false);
                f.transition = TransitionType.LEFT_TO_RIGHT;
                return f;
        }
    }
}
