package presentation

/** Logs a stream's error; kind names the stream in the message. */
class ErrorLogger(private val logger: Logger, private val kind: Int) : th.f_2<Any> {
    /** On the screens' log (logging.Logger2), under its tag. */
    constructor(logger: logging.Logger2, kind: Int) : this(Logger(logger.tag), kind)

    override fun accept(o: Any) {
        val error = o as Throwable
        logger.error("Error in stream $kind: ${error.message}", error)
        logger.report(error)
    }
}
