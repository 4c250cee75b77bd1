package grouping;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import orders.JobEntry;
import util.DateUtils;

/** The jobs of a job list: by id, and by day with the newest day first. */
public final class PairHolder {
    public final HashMap jobIndex;
    public final TreeMap jobsByDate;

    /** The mask and marker are the defaults-constructor form: both maps start empty. */
    public PairHolder(int mask, byte marker) {
        this.jobIndex = new HashMap();
        this.jobsByDate = new TreeMap(Collections.reverseOrder());
    }

    /** Files the job under its day; a job already held is not added twice. */
    public final void add(JobEntry job) {
        if (jobIndex.containsKey(job)) {
            return;
        }
        long day = DateUtils.startOfDay(job.getJobTime());
        List<JobEntry> jobs = (List<JobEntry>) jobsByDate.computeIfAbsent(day, key -> new java.util.ArrayList<JobEntry>());
        jobs.add(job);
        jobIndex.put(job, day);
    }
}
