package app.payment3;

/** What a checkout entry is about. */
public interface CheckoutHolder {
}
