package app.payment;

/** Information about one payment that an item shows. */
public interface PaymentInfo {
}
