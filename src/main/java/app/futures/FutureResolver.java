package app.futures;

/** Attaches work to a completer; the answer names the work for debugging. */
public interface FutureResolver {
    Object attachCompleter(Completer completer) throws Exception;
}
