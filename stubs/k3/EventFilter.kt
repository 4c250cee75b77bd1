// Stand-in for the Facebook SDK's app event filter (not served): with no settings fetched, refresh
// finds no event names and no rules.
package k3

object EventFilter {
    @JvmField
    var names: List<String>? = null
    @JvmField
    var rules: List<Any>? = null
    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun refresh() {
    }
}
