package app.work;

import java.util.concurrent.Executor;

/** Runs each command at once on the calling thread. */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
