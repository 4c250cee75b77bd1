package repository

import connection.MessageCodec

/**
 * Turns the drivers nearby subscription on or off, as a visible or a background one (message id 1328, chosen):
 * field 1 enabled, field 2 foreground. The dispatch answers with the subscription it now holds, in the same message.
 */
class DriversControlRequest(var enabled: Boolean = false, var foreground: Boolean = false) : messaging.IncomingMessage() {
    override fun getId() = ID

    override fun writeFields(out: MessageCodec.Writer) {
        out.writeBool(1, enabled)
        out.writeBool(2, foreground)
    }

    override fun readField(field: Int, input: MessageCodec.Reader): Boolean {
        when (field) {
            1 -> enabled = input.readBool()
            2 -> foreground = input.readBool()
            else -> return false
        }
        return true
    }

    companion object {
        const val ID = 1328
    }
}
