package actions;

import app.driver.details.OrderDetailsPresenter;
import app.order.ChatConversation;
import app.ui.factory.ActionRunner;

import java.util.function.Supplier;

/** Kind 7: makes the order card of a past job picked on the job history. */
public final class RunnerAction implements Supplier<Object> {
    public final ActionRunner runner;
    public final Object job;
    public final int kind;

    public RunnerAction(ActionRunner runner, Object job, int kind) {
        this.runner = runner;
        this.job = job;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new OrderDetailsPresenter(runner.appContext, (ChatConversation) job);
    }
}
