package contracts

/** What a screen's presenter does with one of its lists. */
interface ListContract {
    fun setVisible(visible: Boolean)
}
