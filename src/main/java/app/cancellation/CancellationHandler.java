package app.cancellation;

import app.model.OrderKey;
import app.repositories.CancellationRecord;

/**
 * Keeps the state of one order cancellation: the pending action, the last reply recorded and
 * where results go. retry asks the order source again.
 */
public final class CancellationHandler {
    public final Object orderSource;
    public final Object actionConsumer;
    public volatile Object pendingAction;
    public volatile CancellationRecord lastRecord;
    public final java.util.function.Consumer<OrderKey> retrier;

    public CancellationHandler(Object orderSource, Object actionConsumer, java.util.function.Consumer<OrderKey> retrier) {
        this.orderSource = orderSource;
        this.actionConsumer = actionConsumer;
        this.retrier = retrier;
    }

    public void retry(Object order) {
        retrier.accept((OrderKey) order);
    }
}
