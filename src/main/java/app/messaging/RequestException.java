package app.messaging;

/** A request the backend can't serve; the message is the pattern filled with the arguments. */
public final class RequestException extends RuntimeException {
    public RequestException(String pattern, Object... args) {
        super(app.logging.LogFormatter.format(pattern, args));
    }
}
