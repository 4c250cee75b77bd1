/*
 * Builds a new PaymentScreen from the stored code, account and handler on every get call. The type
 * number picks the payment method: 0 selects BY_FAWRY and any other value BY_PIX. The screen gets
 * the TO_BOTTOM transition before it is returned, so callers receive it ready to show.
 */
package app.screen.factory;

import app.data.PaymentMethod3;

import app.model.AccountId;

import app.navigation.TransitionType;

import java.util.function.Supplier;

import app.ui.factory.ActionRunner;

import app.topup.PaymentScreen;

import qh.r_2;

public final class PaymentScreenSupplier implements Supplier {

    public final int type;
    public final ActionRunner component;
    public final String code;
    public final AccountId source;
    public final r_2 handler;

    public PaymentScreenSupplier(ActionRunner component, String code, AccountId source, r_2 handler, int i) {
        this.type = i;
        this.component = component;
        this.code = code;
        this.source = source;
        this.handler = handler;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                PaymentMethod3 m = PaymentMethod3.BY_FAWRY;
                PaymentScreen s = new PaymentScreen(component.appContext, code, source, handler, m);
                s.transition = TransitionType.TO_BOTTOM;
                return s;
            // Every type except 0 lands here, negative values included.
            default:
                m = PaymentMethod3.BY_PIX;
                s = new PaymentScreen(component.appContext, code, source, handler, m);
                s.transition = TransitionType.TO_BOTTOM;
                return s;
        }
    }
}
