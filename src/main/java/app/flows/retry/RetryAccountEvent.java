package app.flows.retry;

/** The driver retries a payout account; the payload is the account list's state at that moment. */
public final class RetryAccountEvent {
    public final Object payload;

    public RetryAccountEvent(Object payload) {
        this.payload = payload;
    }
}
