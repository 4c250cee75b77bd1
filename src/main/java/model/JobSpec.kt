/*
 * Describes one WorkManager job and resolves each constructor argument to its stored value once,
 * at construction. Every field after id goes through pick with its own bit index, and that index
 * follows the parameter order, so reordering parameters without renumbering would give the wrong
 * fields their defaults. Bits 0 and 2 are never read, so id and workerClassName are always kept as
 * passed. The fields stay mutable afterwards, and nothing checks the mask again.
 */
package model

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.OutOfQuotaPolicy
import androidx.work.OverwritingInputMerger
import androidx.work.WorkInfo
import work.JobConstraints
import work.JobData

/**
 * What a job is: its worker, input, timing, constraints and retry policy. Bit i of [defaults] (or a null) gives
 * argument i WorkManager's default.
 */
class JobSpec(
    id: String, state: WorkInfo.State?, workerClassName: String, mergerClassName: String?, input: JobData?,
    output: JobData?, initialDelay: Long, interval: Long, flexDuration: Long, constraints: JobConstraints?,
    attemptCount: Int, backoffPolicy: BackoffPolicy?, backoffDelay: Long, lastEnqueueTime: Long,
    minimumRetention: Long, scheduleRequestedAt: Long, expedited: Boolean, quotaPolicy: OutOfQuotaPolicy?,
    periodCount: Int, nextScheduleOverride: Long, stopReason: Int, generation: Int, traceName: String?, private val defaults: Int,
) {
    /**
     * A set bit wins over a given value, and a null falls back too; for example defaults = 16 sets
     * bit 4, so input becomes JobData.EMPTY even when one is passed.
     */
    private fun <T> pick(i: Int, given: T?, default: T): T = if ((defaults and (1 shl i)) != 0 || given == null) default else given

    @JvmField val id = id
    @JvmField var state: WorkInfo.State = pick(1, state, WorkInfo.State.ENQUEUED)
    @JvmField var workerClassName = workerClassName
    @JvmField var mergerClassName: String = pick(3, mergerClassName, OverwritingInputMerger::class.java.name)
    @JvmField var input: JobData = pick(4, input, JobData.EMPTY)
    @JvmField var output: JobData = pick(5, output, JobData.EMPTY)
    /**
     * Primitive arguments are never null, so for these only their bit brings the default, such as
     * 0 here.
     */
    @JvmField var initialDelay = pick(6, initialDelay, 0L)
    @JvmField var interval = pick(7, interval, 0L)
    @JvmField var flexDuration = pick(8, flexDuration, 0L)
    @JvmField var constraints: JobConstraints = pick(9, constraints, JobConstraints(Constraints.NONE))
    @JvmField var attemptCount = pick(10, attemptCount, 0)
    @JvmField var backoffPolicy: BackoffPolicy = pick(11, backoffPolicy, BackoffPolicy.EXPONENTIAL)
    @JvmField var backoffDelay = pick(12, backoffDelay, 30_000L)
    @JvmField var lastEnqueueTime = pick(13, lastEnqueueTime, -1L)
    @JvmField var minimumRetention = pick(14, minimumRetention, 0L)
    @JvmField var scheduleRequestedAt = pick(15, scheduleRequestedAt, -1L)
    @JvmField var expedited = pick(16, expedited, false)
    @JvmField var quotaPolicy: OutOfQuotaPolicy = pick(17, quotaPolicy, OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
    @JvmField var periodCount = pick(18, periodCount, 0)
    @JvmField var nextScheduleOverride = pick(19, nextScheduleOverride, Long.MAX_VALUE)
    @JvmField var stopReason = pick(20, stopReason, -256)
    @JvmField var generation = pick(21, generation, 0)
    /**
     * Unlike pick, a null traceName with its bit clear stays null.
     */
    @JvmField var traceName: String? = if ((defaults and (1 shl 22)) != 0) null else traceName
}
