package app.reporting;

import app.reportfiles.CrashReports;
import java.io.File;

/** Sends the stored crash reports: each valid one is handed on, then its file is removed. */
public final class CrashReporter {
    public static volatile java.util.function.Consumer<CrashReports> sender;

    private CrashReporter() {
    }

    public static void sendReports() {
        File dir = CrashReports.directory;
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return;
        }
        for (File file : files) {
            CrashReports report = CrashReports.load(file);
            if (report.isValid() && sender != null) {
                sender.accept(report);
            }
            report.delete();
        }
    }
}
