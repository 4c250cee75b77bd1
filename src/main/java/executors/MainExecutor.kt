/*
 * Runs commands on the main thread; the private constructor leaves INSTANCE the only executor.
 */
package executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs each command on the main thread. */
class MainExecutor private constructor() : Executor {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        // Queues the command; execute returns before it runs.
        handler.post(command)
    }

    companion object {
        @JvmField
        val INSTANCE = MainExecutor()
    }
}
