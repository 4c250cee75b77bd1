package app.jobs;

import app.screen.factory.NavigationConsumer;
import app.ui.factory.ActionRunner;

/** The pre-orders screen's opener: NavigationConsumer (kind 26 an offer, 28 an assigned pre-order). */
public final class JobErrorHandler extends NavigationConsumer {
    public JobErrorHandler(ActionRunner owner, int kind) {
        super(owner, kind);
    }
}
