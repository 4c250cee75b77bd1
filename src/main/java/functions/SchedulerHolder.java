package functions;

import app.errors.ErrorConsumer;

/** The default error handler for subscriptions that give none of their own. */
public final class SchedulerHolder {
    public static final ErrorConsumer ON_ERROR = new ErrorConsumer();

    private SchedulerHolder() {
    }
}
