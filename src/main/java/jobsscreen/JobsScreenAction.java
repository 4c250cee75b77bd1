/*
 * Supplies a new transaction details screen on each get, built from the runner's app context and
 * the stored item; the kind is kept but get does not read it.
 */
package jobsscreen;

import app.transactions.TransactionDetailsScreen;
import app.ui.factory.ActionRunner;

import java.util.function.Supplier;

/** Kind 18: makes the details screen of a tapped transaction. */
public final class JobsScreenAction implements Supplier<Object> {
    public final int kind;
    public final ActionRunner runner;
    public final Object item;

    public JobsScreenAction(int kind, ActionRunner runner, Object item) {
        this.kind = kind;
        this.runner = runner;
        this.item = item;
    }

    @Override
    public Object get() {
        return new TransactionDetailsScreen(runner.appContext, item);
    }
}
