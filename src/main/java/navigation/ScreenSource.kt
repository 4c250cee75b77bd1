package navigation

/** Builds the screen to open. */
interface ScreenSource {
    fun screen(): Screen
}
