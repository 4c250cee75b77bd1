package app.input

/** Touch state of a screen: a task to run before the next touch event is dispatched. */
class TouchState {
    var pending: Runnable? = null
}
