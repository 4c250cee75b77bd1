package app.driver.details;

/** Runs when a stream closes: disposes the source it was made for. */
public final class CloseAction implements Runnable {
    public final Object target;
    public final int kind;

    public CloseAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((io.reactivex.rxjava3.disposables.Disposable) target).dispose();
    }
}
