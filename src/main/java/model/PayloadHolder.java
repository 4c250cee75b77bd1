package model;

/**
 * A message with the payload it carries.
 */
public final class PayloadHolder {
    public final Object payload;

    public PayloadHolder(Object payload) {
        this.payload = payload;
    }
}
