package presentation;

import app.ui.factory.ActionRunner;

import java.util.function.Supplier;

/**
 * What the 3-D Secure activity is opened with: the page to show and the payment flow waiting on
 * its outcome. The activity reads them from the call; it is the page's screen, whose result the
 * top-up reads (MapperAdapter 15) once the page has ended.
 */
public final class FlowCall extends app.topup.PaymentScreen implements Supplier {
    public final ActionRunner runner;
    public final String url;
    public final Object flow;
    public final int kind;

    public FlowCall(ActionRunner runner, String url, Object flow, int kind) {
        super(runner.appContext, url, null, null, null);
        this.runner = runner;
        this.url = url;
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this;
    }
}
