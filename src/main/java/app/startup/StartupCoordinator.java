package app.startup;

/** The app's start: its events, updates and tasks, and the extra work run with them. */
public abstract class StartupCoordinator {
    public final Object events;
    public final Object updates;
    public final Tasks tasks;

    protected StartupCoordinator(Object events, Object updates, Tasks tasks) {
        this.events = events;
        this.updates = updates;
        this.tasks = tasks;
    }

    /** The extra start work, built from the two functions. */
    public abstract qh.a_2 runWith(Object first, Object second);

    public static final class Tasks {
        public final Object completion;

        public Tasks(Object completion) {
            this.completion = completion;
        }
    }
}
