package app.support;

/** Logs a support request that could not be started. */
public final class SupportRequestHandler implements th.f_2 {
    public final SupportActions runner;
    public final int kind;

    public SupportRequestHandler(SupportActions runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        this.runner.logger.error("Error on contact support.", (Throwable) o);
    }
}
