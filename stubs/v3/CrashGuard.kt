// Stand-in for the Facebook SDK's crash guard (not served): classes that threw are disabled.
package v3

object CrashGuard {
    private val disabled = java.util.Collections.synchronizedSet(HashSet<Class<*>>())

    @JvmStatic
    fun isDisabled(type: Class<*>): Boolean = disabled.contains(type)

    @JvmStatic
    fun handle(type: Class<*>, error: Throwable) {
        disabled.add(type)
        android.util.Log.w("CrashGuard", "Disabled " + type.name, error)
    }
}
