// Stand-in for Firebase Crashlytics' queued core task (the app's tasks.QueuedTask): kind 8 stores a custom key in the core's keys map.
package tasks;

import crashreport.CrashReporter;

public final class QueuedTask implements Runnable {

    public final CrashReporter.Core core;
    public final String key;
    public final String value;
    public final int kind;

    public QueuedTask(CrashReporter.Core core, String key, String value, int kind) {
        this.core = core;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            core.customKeys.putValue(key, value);
        }
    }
}
