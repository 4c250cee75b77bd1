package model

import connection.MessageCodec

/** Asks the dispatch for the heatmap (message id 1326, chosen); since (field 1) is the time of the last one held (0 for a full one). */
class HeatmapRequest : messaging.IncomingMessage() {
    var context: Any? = null
    var since = 0L

    override fun getId() = ID

    override fun writeFields(out: MessageCodec.Writer) = out.writeLong(1, since)

    override fun readField(field: Int, input: MessageCodec.Reader): Boolean {
        if (field == 1) since = input.readLong()
        return field == 1
    }

    companion object {
        const val ID = 1326
    }
}
