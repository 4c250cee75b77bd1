// Stand-in for the Facebook SDK's settings (not served): the graph API version path.
package c3

object SdkSettings {
    @JvmStatic
    fun getPathSuffix(): String = ""
}
