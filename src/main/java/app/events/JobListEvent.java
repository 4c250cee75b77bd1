/*
 * Three job-list commands: show progress, show a no-orders notice, or show jobs.
 */
package app.events;

public enum JobListEvent {
    SHOW_PROGRESS,
    SHOW_NO_ORDERS,
    SHOW_JOBS
}
