/*
 * Supplies a new PaymentMethodScreen, built from the component's appContext with the stored
 * account and payment mode and set to TO_BOTTOM, on every get call.
 */
package app.screen.factory;

import app.data.PaymentMethod3;

import app.model.AccountId;

import app.navigation.TransitionType;

import app.screen.BaseScreen;

import app.paymentmethod.PaymentMethodScreen;

import java.util.function.Supplier;

import app.ui.factory.ActionRunner;

public final class ScreenSupplier implements Supplier {

    public final int type;
    public final ActionRunner component;
    public final AccountId source;
    public final PaymentMethod3 mode;

    public ScreenSupplier(ActionRunner component, AccountId source, PaymentMethod3 mode, int i) {
        this.type = i;
        this.component = component;
        this.source = source;
        this.mode = mode;
    }

    @Override
    public final Object get() {
        // Both branches build the same screen with the same transition, so the type number has no
        // effect on the result.
        switch (type) {
            case 0:
                BaseScreen p = new PaymentMethodScreen(component.appContext, source, mode);
                p.transition = TransitionType.TO_BOTTOM;
                return p;
            default:
                p = new PaymentMethodScreen(component.appContext, source, mode);
                p.transition = TransitionType.TO_BOTTOM;
                return p;
        }
    }
}
