package model

/** The driver's feedback to the dispatch (message id 1332, chosen): field 1 its topic, field 2 his text. */
class FeedbackMessage(var topic: String = "", var text: String = "") : messaging.IncomingMessage() {
    override fun getId() = ID

    override fun writeFields(out: connection.MessageCodec.Writer) {
        out.writeString(1, topic)
        out.writeString(2, text)
    }

    override fun readField(field: Int, `in`: connection.MessageCodec.Reader): Boolean {
        when (field) {
            1 -> topic = `in`.readString()
            2 -> text = `in`.readString()
            else -> return false
        }
        return true
    }

    companion object {
        const val ID = 1332
    }
}
