package app.crash;

import android.content.Context;
import app.metadata.CustomKeys;

/** Crash reporting: its controller holds the app context and the metadata (custom keys) sent with a report. */
public final class CrashReporter {
    public final Controller controller;

    public CrashReporter(Context context) {
        this.controller = new Controller(context);
    }

    public static final class Controller {
        public final Context context;
        public final Metadata metadata = new Metadata();

        Controller(Context context) {
            this.context = context;
        }
    }

    public static final class Metadata {
        public final Object customKeys = new CustomKeys();
    }
}
