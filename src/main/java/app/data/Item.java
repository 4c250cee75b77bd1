package app.data;

/** A status item the backend sends for the DoH status holder. */
public interface Item {
}
