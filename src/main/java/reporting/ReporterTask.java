package reporting;

/** A step of the location reporter run by the session; kind 1 starts reporting. */
public final class ReporterTask implements th.a_2 {
    public final LocationReporter reporter;
    public final int kind;

    public ReporterTask(LocationReporter reporter, int kind) {
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            reporter.active = true;
        }
    }
}
