package app.wiring;

/** Records the retry count on its wiring. */
public final class RetryAction implements th.a_2 {
    public final Wiring wiring;
    public final int count;

    public RetryAction(Wiring wiring, int count) {
        this.wiring = wiring;
        this.count = count;
    }

    @Override
    public void run() {
        wiring.retries = count;
    }
}
