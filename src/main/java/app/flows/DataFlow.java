package app.flows;

/**
 * The flow a request's results come back on.
 */
public interface DataFlow {
}
