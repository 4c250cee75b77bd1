// Stand-in for the Facebook SDK's app settings loader (not served): no backend is reached, so the
// settings never arrive and the callbacks waiting for them stay registered.
package q3

object SettingsLoader {
    @JvmField
    val callbacks: MutableList<Any> = java.util.concurrent.CopyOnWriteArrayList()

    @JvmStatic
    fun load() {
    }
}
