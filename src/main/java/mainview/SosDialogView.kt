/*
 * One DialogField per SOS dialog part; each starts visible, with no value and no click action.
 */
package mainview

/** The SOS dialog's parts. */
class SosDialogView {
    val titleVisible = DialogField()
    val iconVisible = DialogField()
    val message = DialogField()
    val actionLabel = DialogField()
    val cancelButton = DialogField()
    val secondaryButton = DialogField()
    val actionButton = DialogField()
}
