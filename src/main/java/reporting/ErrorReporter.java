/*
 * Implementations take each reported error; DefaultErrorReporter writes it to the log.
 */
package reporting;

/** Reports errors. */
public interface ErrorReporter {
    void reportError(Throwable error);
}
