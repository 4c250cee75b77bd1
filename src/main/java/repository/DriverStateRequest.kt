package repository

import connection.MessageCodec

/** Asks the dispatch to put the driver online or offline (message id 1324, chosen): field 1 online. */
class DriverStateRequest(var online: Boolean = false) : messaging.IncomingMessage() {
    override fun getId() = ID

    override fun writeFields(out: MessageCodec.Writer) = out.writeBool(1, online)

    override fun readField(field: Int, input: MessageCodec.Reader): Boolean {
        if (field == 1) online = input.readBool()
        return field == 1
    }

    companion object {
        const val ID = 1324
    }
}
