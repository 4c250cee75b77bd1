package app.payloads;

/** An event with the value it carries. */
public final class PayloadHolder {
    public final Object value;

    public PayloadHolder(Object value) {
        this.value = value;
    }
}
