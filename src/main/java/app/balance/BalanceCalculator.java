package app.balance;

/** Holds a computed value until it is cleared (ClearFieldRunnable, kind 1, sets it back to null). */
public final class BalanceCalculator {
    public Object value;
}
