// Stand-in for the Facebook SDK's utilities (not served): runs a task on a background thread.
package q3

object SdkUtils {
    @JvmStatic
    fun runInBackground(task: Runnable) {
        Thread(task).start()
    }
}
