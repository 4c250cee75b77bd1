package app.reactive.functions;

/**
 * The action that does nothing.
 */
public final class EmptyAction implements io.reactivex.rxjava3.functions.Action {
    @Override
    public void run() {
    }
}
