package jobsscreen;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ListAdapter;
import base.ViewHost;
import jobformat.JobFormatter;
import jobsview.JobsBinding;
import orders.JobEntry;
import texts.ScreenTexts;
import viewcontrollers.ViewController;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The job history screen's view (kind 1): the jobs it is shown (SHOW_JOBS, by day, newest first) are the rows of
 * its activity's list, each day under its date; a tapped job goes to the list's item listener, and once the last
 * row shows, the end listener asks for the next older page. Its back button goes back.
 */
public final class JobsViewController extends ViewController {
    public JobFormatter jobFormatter;

    public JobsViewController(ViewHost host, int kind) {
        super(host, kind);
        this.binding = new JobsBinding();
    }

    public ScreenTexts jobTexts() {
        return new ScreenTexts();
    }

    @Override
    public void render(Object kind, Object value) {
        super.render(kind, value);
        Activity activity = host.getActivity();
        RecyclerView list = activity == null ? null : activity.findViewById(com.lanviren.taxi.driver.R.id.recent_jobs_list);
        if (kind != app.events.JobListEvent.SHOW_JOBS || list == null) {
            return;
        }
        widgets.ListWidget jobs = ((JobsBinding) binding).jobList;
        if (jobs.adapter == null) {
            activity.findViewById(com.lanviren.taxi.driver.R.id.recent_jobs_back).setOnClickListener(
                    view -> dispatch(new useractions.JobListAction(useractions.JobListActionType.BACK, null)));
            jobs.adapter = new ListAdapter(row -> {
                if (row instanceof Job && jobs.itemListener != null) {
                    ((Consumer<Object>) jobs.itemListener).accept(((Job) row).job);
                }
            }) {
                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                    if (position == getItemCount() - 1 && jobs.endListener != null) {
                        holder.itemView.post((Runnable) jobs.endListener);
                    }
                }
            };
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter((ListAdapter) jobs.adapter);
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<?, ?> day : ((Map<?, ?>) value).entrySet()) {
            rows.add(DateFormat.getDateInstance().format(new Date((Long) day.getKey())));
            for (Object job : (List<?>) day.getValue()) {
                rows.add(new Job((JobEntry) job));
            }
        }
        ((ListAdapter) jobs.adapter).submit(rows);
    }

    /** A job's row: when it was and how it ended. */
    static final class Job {
        final JobEntry job;

        Job(JobEntry job) {
            this.job = job;
        }

        @Override
        public String toString() {
            String time = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(job.getJobTime()));
            Object status = job instanceof app.order.ChatConversation ? ((app.order.ChatConversation) job).getStatus() : null;
            return status == null ? time : time + "  " + ListAdapter.words((Enum<?>) status);
        }
    }
}
