package presentation

/** A dialog a presenter builds; dismiss() closes it. */
interface Dialog {
    fun dismiss()
}
