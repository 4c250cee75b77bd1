package app.data;

/** A checkout as the backend returns it. */
public final class Checkout {
    public final CheckoutSession details;

    public Checkout(CheckoutSession details) {
        this.details = details;
    }
}
