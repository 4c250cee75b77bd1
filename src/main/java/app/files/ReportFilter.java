package app.files;

import java.io.File;
import java.io.FilenameFilter;

/** Picks the stored report files of one kind: 7 crash-shield reports, 8 error reports. */
public final class ReportFilter implements FilenameFilter {
    public final int kind;

    public ReportFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        String prefix = kind == 7 ? "shield_log_" : "error_log_";
        return name.matches("^" + prefix + "[0-9]+\\.json$");
    }
}
