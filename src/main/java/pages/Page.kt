package pages

/** One page of the app's page stack, named by its screen. */
open class Page(val name: String) {
    /** What the page shows, once its screen has set it. */
    @JvmField
    var content: Any? = null
}
