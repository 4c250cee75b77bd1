package app.verification;

/** Runs on each change of the code field (kind 0): an edited code clears the error shown under it. */
public final class CodeChangedHandler implements Runnable {
    public final CodeVerificationPresenter presenter;
    public final int kind;

    public CodeChangedHandler(CodeVerificationPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        presenter.setErrorMessage(null);
    }
}
