package input

/** Whether an input is active: only then its text is handed on. */
class InputState {
    @JvmField
    var active: Boolean = false
}
