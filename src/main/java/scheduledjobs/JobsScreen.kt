package scheduledjobs

/** The scheduled jobs screen, as its presenter sees it. */
interface JobsScreen
