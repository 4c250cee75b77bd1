package services

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs each task on the looper's thread. */
class LooperExecutor(looper: Looper) : Executor {
    private val handler = Handler(looper)

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
