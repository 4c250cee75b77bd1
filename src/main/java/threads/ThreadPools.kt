package threads

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The app's shared background pools: primary for its workers, secondary for its task runners. */
object ThreadPools {
    @JvmField
    val primary: ExecutorService = Executors.newCachedThreadPool()

    @JvmField
    val secondary: ExecutorService = Executors.newSingleThreadExecutor()
}
