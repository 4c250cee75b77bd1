// Stand-in for the Facebook SDK's automatic event tracker (not served): start only marks it started.
package k3

object EventTracker {
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var started: Boolean = false

    @JvmStatic
    fun start() {
        started = true
    }
}
