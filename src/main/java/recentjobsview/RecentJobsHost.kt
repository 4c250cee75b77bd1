package recentjobsview

/** The job history screen, as its view side sees it. */
interface RecentJobsHost
