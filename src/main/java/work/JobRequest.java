/*
 * Wraps a JobSpec as a WorkManager request: the spec is turned into a WorkSpec for the base class
 * and also kept as is.
 */
package work;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;
import java.util.Set;
import java.util.UUID;
import model.JobSpec;

/** A job to hand to WorkManager: its id, its spec and its tags. */
public final class JobRequest extends WorkRequest {
    public final JobSpec spec;

    public JobRequest(UUID id, JobSpec spec, Set<String> tags) {
        super(id, workSpec(spec), tags);
        this.spec = spec;
    }

    /**
     * Static because it runs inside the super call, before the instance exists; arguments are
     * positional, so their order must follow WorkSpec's constructor.
     */
    private static WorkSpec workSpec(JobSpec s) {
        return new WorkSpec(s.id, s.state, s.workerClassName, s.mergerClassName, s.input, s.output, s.initialDelay,
                s.interval, s.flexDuration, s.constraints.constraints, s.attemptCount, s.backoffPolicy, s.backoffDelay,
                s.lastEnqueueTime, s.minimumRetention, s.scheduleRequestedAt, s.expedited, s.quotaPolicy,
                s.periodCount, s.generation);
    }
}
