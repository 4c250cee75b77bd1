package recentorderview

/** One past order opened from the job history, as its view side sees it. */
interface RecentOrderHost
