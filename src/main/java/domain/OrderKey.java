/*
 * Wraps the server's order key text with value equality, so keys with the same text are equal and
 * hash alike.
 */
package domain;

/** The server's key of an order. */
public final class OrderKey {
    public final String value;

    public OrderKey(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OrderKey && ((OrderKey) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // Gives the plain key text, so a key prints as its value.
        return value;
    }
}
