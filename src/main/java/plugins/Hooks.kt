package plugins

/** Where a new reactive source is handed to the assembly hook: none is set, so it goes on as is. */
object Hooks {
    @JvmStatic
    fun <T> onAssembly(source: T): T = source
}
