package work

/** A job's input or output values (WorkManager's Data). */
typealias JobData = androidx.work.Data
