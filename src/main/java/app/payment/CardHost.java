package app.payment;

/** The view side of the add-card screen. */
public interface CardHost {
}
