package clicks

import dialogs.DialogController
import mainevents.DriverMainEvent
import mainevents.DriverMainEventType

/** A dialog button; kind 20 is the SOS action, which closes the dialog and asks for the call. */
class ClickAction(private val dialog: DialogController, private val kind: Int) : Runnable {
    override fun run() {
        dialog.dismiss()
        if (kind == 20) dialog.send(DriverMainEvent(DriverMainEventType.SOS_REQUESTED, null))
    }
}
