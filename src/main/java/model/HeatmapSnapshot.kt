package model

import connection.MessageCodec

/** A heatmap answer (message id 1327, chosen): weighted points (field 1, one each as "lat lng weight") and the time it expires at (field 2). */
class HeatmapSnapshot(var points: List<Any>? = null, var expiresAt: Long = 0L) : messaging.IncomingMessage() {
    override fun getId() = ID

    override fun writeFields(out: MessageCodec.Writer) {
        points?.forEach { out.writeString(1, it.toString()) }
        out.writeLong(2, expiresAt)
    }

    override fun readField(field: Int, input: MessageCodec.Reader): Boolean {
        when (field) {
            1 -> points = (points ?: emptyList()) + input.readString()
            2 -> expiresAt = input.readLong()
            else -> return false
        }
        return true
    }

    companion object {
        const val ID = 1327
    }
}
