package dialogs

import mainview.SosDialogView
import presentation.Dialog
import uievents.DialogContext
import uievents.UiEvent

/** A presenter's dialog: its view parts, and where its answer goes. Kind 7 is the SOS dialog. */
class DialogController(val context: DialogContext, val kind: Int) : Dialog {
    val view: Any = SosDialogView()
    var dismissed = false
        private set

    fun texts(): DialogTexts = DialogTexts(context.context)

    fun send(event: UiEvent) = context.events(event)

    override fun dismiss() { dismissed = true }
}
