package reports;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The crash report directories. */
public final class ReportFileStore {
    public final File reportsDir;
    public final File priorityReportsDir;
    public final File nativeReportsDir;

    public ReportFileStore(File root) {
        reportsDir = new File(root, "reports");
        priorityReportsDir = new File(root, "priority-reports");
        nativeReportsDir = new File(root, "native-reports");
    }

    /** The files as a list; null (an unreadable directory) gives an empty list. */
    public static List<File> toList(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
