package functions;

/** Takes an error. */
public interface ThrowableConsumer {
    void accept(Throwable error) throws Throwable;
}
