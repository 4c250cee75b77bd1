/*
 * Bundles an error with its source so it can be run later, for example after being posted to a
 * thread, to show that error. The owner's errorListener must be an ErrorDialog, or run throws
 * ClassCastException.
 */
package app.core;

public final class ErrorDispatchRunnable implements Runnable {

    public final Throwable errorState;
    public final int kind;
    public final ErrorSource owner;

    public ErrorDispatchRunnable(ErrorSource source, Throwable error, int kind) {
        this.kind = kind;
        this.owner = source;
        this.errorState = error;
    }

    // Every variant forwards the error to the owner's error dialog.
    @Override
    public final void run() {
        // Kind values other than 0 and 1 take the default branch.
        switch (this.kind) {
            case 0:
                ((ErrorDialog) owner.errorListener).show(errorState);
                return;
            case 1:
                ((ErrorDialog) owner.errorListener).show(errorState);
                return;
            default:
                ((ErrorDialog) owner.errorListener).show(errorState);
                return;
        }
    }
}
