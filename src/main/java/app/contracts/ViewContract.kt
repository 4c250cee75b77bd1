package app.contracts

/** A part of a screen its presenter can enable and show or hide. */
interface ViewContract {
    fun setEnabled(isEnabled: Boolean)

    fun setVisible(isVisible: Boolean)
}
