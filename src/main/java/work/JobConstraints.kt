package work

import androidx.work.Constraints

/** What a job waits for before it runs, read from WorkManager's constraints. */
class JobConstraints(@JvmField val constraints: Constraints) {
    constructor(other: JobConstraints) : this(Constraints(other.constraints))

    val requiresCharging: Boolean get() = constraints.requiresCharging()
    val requiresBatteryNotLow: Boolean get() = constraints.requiresBatteryNotLow()
    val requiresDeviceIdle: Boolean get() = constraints.requiresDeviceIdle()

    fun hasUriTriggers(): Boolean = constraints.hasContentUriTriggers()
}
