package presentation;

import app.ui.factory.ActionRunner;

import java.util.function.Supplier;

/**
 * What the 3-D Secure activity is opened with: the page to show and the payment flow waiting on
 * its outcome. The activity reads them from the call.
 */
public final class FlowCall implements Supplier {
    public final ActionRunner runner;
    public final String url;
    public final Object flow;
    public final int kind;

    public FlowCall(ActionRunner runner, String url, Object flow, int kind) {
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
