// Stand-in for the Facebook SDK's background tasks (not served): no backend is reached, so a task does nothing.
package K3

class SdkTask(val kind: Int) : Runnable {
    override fun run() {
    }
}
