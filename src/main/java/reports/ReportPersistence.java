/*
 * Holds the crash report file store and deletes lists of files.
 */
package reports;

import java.io.File;
import java.util.List;

/** Where crash reports are kept. */
public final class ReportPersistence {
    public final ReportFileStore fileStore;

    public ReportPersistence(ReportFileStore fileStore) {
        this.fileStore = fileStore;
    }

    /**
     * Deletes in list order; an empty list does nothing, and each delete's result is ignored.
     */
    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
