package orders

/** A job channel offer; closed once taken or withdrawn. */
class Job(val id: String, private val closed: Boolean) {
    fun isClosed(): Boolean = closed
}
