package overlay

/** A view shown over the map. */
class OverlayHandle {
    var visible = false
        private set
    fun setVisible(visible: Boolean) { this.visible = visible }
}
