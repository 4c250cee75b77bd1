package defaults;

/** The action that does nothing. */
public final class NoOpAction implements io.reactivex.rxjava3.functions.Action {
    @Override
    public void run() {
    }
}
