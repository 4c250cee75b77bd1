package app.orders;

/** The orders a payout screen reads. */
public class OrderStore {
}
