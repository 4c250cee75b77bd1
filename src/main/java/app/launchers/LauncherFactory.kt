package app.launchers

/** Makes a launcher on first use. */
fun interface LauncherFactory {
    fun create(): Any?
}
