package model

/**
 * The driver's subscription the dispatch sends at login (message id 1333, chosen): field 1 its schedule plan and 2 its
 * priority plan ("days price currency extra": the price in the currency's minor units, the extra optional), 3 until
 * when it holds (ms), 4 its credits left, 5 and 6 how many scheduled and priority orders it still allows.
 */
class SubscriptionMessage : messaging.IncomingMessage() {
    var schedulePlan: String? = null
    var priorityPlan: String? = null
    var expiresAt = 0L
    var credits: Int? = null
    var scheduleRemaining: Int? = null
    var priorityRemaining: Int? = null

    /** The subscription as its screen takes it. */
    fun info() = events.SubscriptionInfo(Subscription(plan(schedulePlan), plan(priorityPlan), expiresAt, credits), scheduleRemaining, priorityRemaining)

    private fun plan(line: String?) = line?.trim()?.split(Regex("\\s+"), 4)?.let { v ->
        SubscriptionPlan(v[0].toLong() * 86_400_000L, ApiMoney(v[1].toLong(), ApiCurrency(v[2])), v.getOrNull(3))
    }

    override fun getId() = ID

    override fun writeFields(out: connection.MessageCodec.Writer) {
        schedulePlan?.let { out.writeString(1, it) }
        priorityPlan?.let { out.writeString(2, it) }
        out.writeLong(3, expiresAt)
        credits?.let { out.writeLong(4, it.toLong()) }
        scheduleRemaining?.let { out.writeLong(5, it.toLong()) }
        priorityRemaining?.let { out.writeLong(6, it.toLong()) }
    }

    override fun readField(field: Int, `in`: connection.MessageCodec.Reader): Boolean {
        when (field) {
            1 -> schedulePlan = `in`.readString()
            2 -> priorityPlan = `in`.readString()
            3 -> expiresAt = `in`.readLong()
            4 -> credits = `in`.readLong().toInt()
            5 -> scheduleRemaining = `in`.readLong().toInt()
            6 -> priorityRemaining = `in`.readLong().toInt()
            else -> return false
        }
        return true
    }

    companion object {
        const val ID = 1333
    }
}
