package widget

/** A screen part that holds a tree of widgets. */
interface WidgetHost {
    fun rootWidget(): Any?
}
