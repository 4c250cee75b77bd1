package app.model;

/**
 * A request a payment step sends.
 */
public interface Request {
}
