package app.compare;

import app.errors.ErrorReport;
import java.util.Comparator;

/** Orders error reports newest first, so a size cap keeps the latest ones. */
public final class ReportComparator implements Comparator<ErrorReport> {
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ErrorReport first, ErrorReport second) {
        return Long.compare(second.timestamp, first.timestamp);
    }
}
