package repository

import B7.CreditStatus
import connection.MessageCodec
import model.DriverState

/** The dispatch's answer to a DriverStateRequest (message id 1325, chosen): field 1 the state it set, field 2 the credit verdict (their names). */
class DriverStateAnswer(var state: DriverState = DriverState.OFFLINE, var credit: CreditStatus = CreditStatus.OK) : messaging.IncomingMessage() {
    override fun getId() = ID

    override fun writeFields(out: MessageCodec.Writer) {
        out.writeString(1, state.name)
        out.writeString(2, credit.name)
    }

    override fun readField(field: Int, input: MessageCodec.Reader): Boolean {
        when (field) {
            1 -> state = DriverState.valueOf(input.readString())
            2 -> credit = CreditStatus.valueOf(input.readString())
            else -> return false
        }
        return true
    }

    companion object {
        const val ID = 1325
    }
}
