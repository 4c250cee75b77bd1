// Stand-in for the Facebook SDK's app event monitor (not served): started once when enabled.
package i3

object EventMonitor {
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var started: Boolean = false

    @JvmStatic
    fun start() {
        if (enabled) {
            started = true
        }
    }
}
