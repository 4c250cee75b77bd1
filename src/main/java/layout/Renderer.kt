package layout

/** A view that shows what its presenter commands. */
interface Renderer {
    fun render(command: Enum<*>, value: Any?)
}
