package app.logrecord

/** Collects the text of one formatted log record. */
class LogRecordBuilder {
    private val text = StringBuilder()

    fun append(value: Any?): LogRecordBuilder {
        text.append(value)
        return this
    }

    override fun toString(): String = text.toString()
}
