package app.session;

/** The payment side's dispatcher. */
public class PaymentHolder {
    public final Object dispatcher;

    public PaymentHolder(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
