package app.wallet;

/** The view side of the credit info screen. */
public interface CreditHost {
}
