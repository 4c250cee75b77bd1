package crash;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.File;
import java.io.FilenameFilter;
import java.util.concurrent.Executor;
import reports.ReportPersistence;

/** Crash reporting state: report files, who sends them, and the approval to send. */
public final class CrashController {
    /** Crash files kept by the reporter. */
    public static final FilenameFilter reportFilter = (dir, name) -> name.startsWith(".ae");

    public final ReportFiles reportFiles;
    public final Coordinator reportingCoordinator;
    public final TaskCompletionSource<Object> unsentReportsTask = new TaskCompletionSource<>();
    public final DataCollection dataCollection = new DataCollection();
    public final Workers workers;

    public CrashController(File directory, ReportPersistence persistence, Executor common) {
        this.reportFiles = new ReportFiles(directory);
        this.reportingCoordinator = new Coordinator(persistence);
        this.workers = new Workers(common);
    }

    /** The directory crash files are written to. */
    public static final class ReportFiles {
        public final Object directory;

        public ReportFiles(File directory) {
            this.directory = directory;
        }
    }

    /** Sends reports from their persistence. */
    public static final class Coordinator {
        public final Object persistence;

        public Coordinator(ReportPersistence persistence) {
            this.persistence = persistence;
        }
    }

    /** The approval to send collected data. */
    public static final class DataCollection {
        public final Object approvalTask = new TaskCompletionSource<Object>();
    }

    /** Executors of crash work. */
    public static final class Workers {
        public final Executor common;

        public Workers(Executor common) {
            this.common = common;
        }
    }
}
