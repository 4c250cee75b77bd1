package model

/**
 * The driver's levels the dispatch sends at login (message id 1331, chosen): field 1 a level each ("number points
 * minRating requiredHours requiredTrips maxCancellationRate", a negative requirement meaning none), 2 the driver's
 * level, 3 until when it holds (ms), 4 his rating, 5 online hours, 6 completed trips, 7 cancellation rate (a percentage).
 */
class LevelsMessage : messaging.IncomingMessage() {
    var levels: List<String> = emptyList()
    var currentLevel: Int? = null
    var deadline = 0L
    var rating = 0.0
    var onlineHours = 0
    var completedTrips = 0L
    var cancellationRate = 0.0

    /** The levels as the levels screen takes them. */
    fun info() = data.LevelsInfo(ArrayList(levels.map { line ->
        val v = line.trim().split(Regex("\\s+"))
        data.Level(v[0].toInt(), null, 0, v[1].toInt(), null, null, v[2].toDouble(), v[3].toInt(), v[4].toInt(), v[5].toDouble())
    }), currentLevel, deadline, null, rating, onlineHours, completedTrips, cancellationRate)

    override fun getId() = ID

    override fun writeFields(out: connection.MessageCodec.Writer) {
        levels.forEach { out.writeString(1, it) }
        currentLevel?.let { out.writeLong(2, it.toLong()) }
        out.writeLong(3, deadline)
        out.writeString(4, rating.toString())
        out.writeLong(5, onlineHours.toLong())
        out.writeLong(6, completedTrips)
        out.writeString(7, cancellationRate.toString())
    }

    override fun readField(field: Int, `in`: connection.MessageCodec.Reader): Boolean {
        when (field) {
            1 -> levels = levels + `in`.readString()
            2 -> currentLevel = `in`.readLong().toInt()
            3 -> deadline = `in`.readLong()
            4 -> rating = `in`.readString().toDouble()
            5 -> onlineHours = `in`.readLong().toInt()
            6 -> completedTrips = `in`.readLong()
            7 -> cancellationRate = `in`.readString().toDouble()
            else -> return false
        }
        return true
    }

    companion object {
        const val ID = 1331
    }
}
