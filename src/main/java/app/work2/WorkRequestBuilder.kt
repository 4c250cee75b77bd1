/*
 * Keeps four untyped fields whose meaning depends on the constructor used, so one class acts as a
 * work request builder, a disk cache editor, a key-value store persisted by a background task, a
 * change tracker over counters, and a cached string preference. Each method casts the fields to
 * the types one constructor stored and throws ClassCastException on an instance set up another
 * way. The change tracker's arrays are assigned by no constructor here, so they are set from
 * outside.
 */
package app.work2

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import app.bridge.MultiWrapper
import checks.Preconditions
import com.google.android.gms.internal.measurement.V1_2
import components.ComponentHolder
import diskcache.CacheEntry
import diskcache.DiskCache
import lambdas.IndexedRunnable
import app.map.view.MapDelegateWrapper
import metadata.KeyValueMap
import model.JobSpec
import session.SessionState
import work.JobConstraints
import work.JobData
import work.JobRequest
import workers.WorkerPool
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class WorkRequestBuilder {
    @JvmField var owner: Any? = null
    @JvmField var state: Any? = null
    @JvmField var content: Any? = null
    @JvmField var flag: Boolean = false

    /**
     * state holds the preference key used by read and write, and owner supplies the preferences.
     */
    constructor(session: SessionState, workerClass: String) {
        owner = session
        Preconditions.checkNotEmpty(workerClass)
        state = workerClass
    }

    /**
     * The fifth parameter is accepted but not stored.
     */
    constructor(uri: Uri, prefix: String, secondaryPrefix: String, enabled: Boolean, unusedFlag: Boolean) {
        state = uri
        content = prefix
        owner = secondaryPrefix
        flag = enabled
    }

    /**
     * The new UUID is both the id in state and the id text of the initial JobSpec. build later
     * reads owner as the Set of strings passed to JobRequest.
     */
    constructor(workerClass: Class<*>) {
        val id = UUID.randomUUID()
        state = id
        content = JobSpec(id.toString(), null, workerClass.name, null, null, null, 0L, 0L, 0L, null, 0, null, 0L, 0L, 0L, 0L, false, null, 0, 0L, 0, 0, null, 16777210)
        owner = kotlin.collections.V_2.d(workerClass.name)
    }

    constructor(context: Context, delegate: MapDelegateWrapper) {
        state = delegate
        content = MultiWrapper(context, 5)
    }

    /**
     * The reference's mark starts false, and putValue sets it once a value changes. content is the
     * slot for the single pending persist task, and dirtyOnly only picks the map capacity, 8192 or
     * 1024.
     */
    constructor(holder: ComponentHolder, dirtyOnly: Boolean) {
        owner = holder
        content = AtomicReference<Any?>(null)
        flag = dirtyOnly
        val values = KeyValueMap(if (dirtyOnly) 8192 else 1024)
        state = AtomicMarkableReference(values, false)
    }

    constructor(block: DiskCache, entry: CacheEntry) {
        owner = block
        state = entry
        // A readable entry needs no tracking, so content stays null. Otherwise there is one
        // Boolean per cache value, and dirtyFile sets slot 0.
        content = if (entry.readable) null else BooleanArray(block.valueCount)
    }

    constructor()

    @Throws(IOException::class)
    fun commit() {
        DiskCache.completeEdit(owner as DiskCache, this, false)
    }

    fun build(): JobRequest {
        if (flag && (content as JobSpec).constraints.requiresDeviceIdle) {
            throw IllegalArgumentException("Cannot set backoff criteria on an idle mode job")
        }
        // The request keeps the current id and spec objects, which are replaced at the end, so
        // later changes to this builder do not reach it.
        val workRequest = JobRequest(state as UUID, content as JobSpec, owner as Set<String>)
        val constraints = (content as JobSpec).constraints
        // Network and storage constraints are not checked here, which is why expedited jobs may
        // still carry them.
        val hasConstraint = constraints.hasUriTriggers() || constraints.requiresCharging ||
            constraints.requiresBatteryNotLow || constraints.requiresDeviceIdle
        val spec = content as JobSpec
        if (spec.expedited) {
            require(!hasConstraint) { "Expedited jobs only support network and storage constraints" }
            require(spec.initialDelay <= 0L) { "Expedited jobs cannot be delayed" }
        }
        if (spec.traceName == null) {
            // Default name is the simple class name, cut to 127 characters
            val nameParts = spec.workerClassName.split(".")

            val simpleName = if (nameParts.size == 1) nameParts[0] else nameParts.last()

            spec.traceName = if (simpleName.length > 127) {
                kotlin.text.y_2.w(127, simpleName)
            } else {
                simpleName
            }
        }
        // A fresh id and a new JobSpec built from the old fields let the builder produce another
        // request.
        val newId = UUID.randomUUID()
        state = newId
        val other = content as JobSpec
        content = JobSpec(
            newId.toString(), other.state, other.workerClassName, other.mergerClassName,
            JobData(other.input), JobData(other.output), other.initialDelay, other.interval,
            other.flexDuration, JobConstraints(other.constraints), other.attemptCount, other.backoffPolicy,
            other.backoffDelay, other.lastEnqueueTime, other.minimumRetention, other.scheduleRequestedAt,
            other.expedited, other.quotaPolicy, other.periodCount, other.nextScheduleOverride,
            other.stopReason, other.generation, other.traceName, 524288
        )
        return workRequest
    }

    fun dirtyFile(): File {
        val cache = owner as DiskCache
        synchronized(cache) {
            val entry = state as CacheEntry
            // Only the entry's current editor may fetch the file, and any other instance gets
            // IllegalStateException.
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            if (!entry.readable) {
                (content as BooleanArray)[0] = true
            }
            val dirtyFile = entry.dirtyFiles[0]
            // The result of mkdirs is not checked, so the file is returned even if the directory
            // still does not exist.
            if (!cache.directory.exists()) {
                // Attempt to recreate the cache directory.
                cache.directory.mkdirs()
            }
            return dirtyFile
        }
    }

    /**
     * Returns per slot 1 when it became active, 2 when it became inactive and 0 when unchanged,
     * or null when nothing was marked as changed.
     */
    fun consumeStateChanges(): IntArray? {
        synchronized(this) {
            // flag marks that counts changed, and without it nothing is compared. For example,
            // counts [3, 0] with previous [false, true] yields [1, 2], and previous becomes [true,
            // false]. A second call before a new mark returns null, and owner must be at least as
            // long as counts.
            if (flag) {
                val counts = state as LongArray
                for (i in counts.indices) {
                    val active = counts[i] > 0L
                    val previous = content as BooleanArray
                    if (active != previous[i]) {
                        (owner as IntArray)[i] = if (active) 1 else 2
                    } else {
                        (owner as IntArray)[i] = 0
                    }
                    previous[i] = active
                }
                flag = false
                // A copy is returned, so callers cannot alter the array reused on the next call.
                return (owner as IntArray).clone()
            }
        }
        return null
    }

    fun putValue(key: String, value: String): Boolean {
        synchronized(this) {
            val values = state as AtomicMarkableReference<KeyValueMap>
            // When the map reports no change, nothing is marked and no task is scheduled.
            if (!values.reference.putValue(key, value)) {
                return false
            }
            values.set(values.reference, true)
        }
        val task = IndexedRunnable(this, 21)
        val pending = content as AtomicReference<Any?>
        // Only the caller that swaps the empty slot to its task submits it. If a task is already
        // pending, the loop ends without submitting, and if the slot emptied in between, the swap
        // is retried.
        do {
            if (pending.compareAndSet(null, task)) {
                ((owner as ComponentHolder).pool as WorkerPool).executor.submit(task)
                return true
            }
        } while (pending.get() == null)
        return true
    }

    /**
     * The three flag factories differ only in the value type and in the number passed to V1_2
     * along with this builder, the key and the value.
     */
    fun longFlag(value: Long, key: String): V1_2 {
        return V1_2(this, key, value, 1)
    }

    fun stringFlag(key: String, value: String): V1_2 {
        return V1_2(this, key, value, 2)
    }

    fun booleanFlag(key: String, value: Boolean): V1_2 {
        return V1_2(this, key, value, 0)
    }

    fun read(): String? {
        // After the first call the loaded value is cached even when it is null, so preferences are
        // read once until flag is cleared.
        if (!flag) {
            flag = true
            content = (owner as SessionState).preferences().getString(state as String, null)
        }
        return content as String?
    }

    fun write(value: String?) {
        val editor: SharedPreferences.Editor = (owner as SessionState).preferences().edit()
        editor.putString(state as String, value)
        // apply saves asynchronously. write does not set flag, so if read has not run yet, the
        // next read still loads from preferences.
        editor.apply()
        content = value
    }
}
