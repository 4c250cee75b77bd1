package app.payouts;

/** Marks the span between a screen's resume and pause, in which its owner may update the view. */
public class PayoutStore {
    public final Object owner;
    public boolean started;

    public PayoutStore(Object owner) {
        this.owner = owner;
    }

    public final void start() {
        this.started = true;
    }

    public final void stop() {
        this.started = false;
    }
}
