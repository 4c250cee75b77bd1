package mainview

/** One part of a dialog: its shown value, visibility and click action. */
class DialogField {
    var value: Any? = null
        private set
    var visible = true
        private set
    var onClick: Runnable? = null
        private set

    fun setValue(value: Any?) { this.value = value }
    fun setVisible(visible: Boolean) { this.visible = visible }
    fun setOnClick(action: Runnable) { onClick = action }
}
