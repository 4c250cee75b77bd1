package app.payment.auth;

import java.util.function.Consumer;

/** Turns authorization transactions into operations; what is wrong with one goes to its error reporter. */
public class AuthorizationHandler {
    public final Errors errors;

    public AuthorizationHandler(Errors errors) {
        this.errors = errors;
    }

    /** Where the handler's errors go. */
    public static final class Errors {
        public final Consumer<Throwable> sink;

        public Errors(Consumer<Throwable> sink) {
            this.sink = sink;
        }

        public void report(Throwable error) {
            sink.accept(error);
        }
    }
}
