package useractions;

/** An action of the job list: its type (a JobListActionType) and its payload. */
public final class JobListAction extends base.Action {
    public JobListAction(JobListActionType type, Object payload) {
        super(type, payload);
    }
}
