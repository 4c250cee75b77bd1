package jobsview;

import orders.JobEntry;
import jobsscreen.JobsViewController;
import useractions.JobListAction;
import useractions.JobListActionType;

import java.util.function.Consumer;

/** The job list's listener: a tapped job opens it (by its id), reaching the end loads the next older page. */
public final class JobsListCallback implements Consumer<Object>, Runnable {
    public final JobsViewController view;

    public JobsListCallback(JobsViewController view) {
        this.view = view;
    }

    @Override
    public void accept(Object job) {
        view.dispatch(new JobListAction(JobListActionType.OPEN_JOB, ((JobEntry) job).getId()));
    }

    @Override
    public void run() {
        view.dispatch(new JobListAction(JobListActionType.LOAD_MORE, null));
    }
}
