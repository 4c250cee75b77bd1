package presentation

/** Logs a stream's error; kind names the stream in the message. The screens' Logger2 is taken too. */
class ErrorLogger(private val logger: Logger?, private val kind: Int) : th.f_2<Any> {
    private var screenLogger: logging.Logger2? = null

    constructor(logger: logging.Logger2, kind: Int) : this(null, kind) {
        screenLogger = logger
    }

    override fun accept(o: Any) {
        val error = o as Throwable
        logger?.error("Error in stream $kind: ${error.message}", error)
        logger?.report(error)
        screenLogger?.error("Error in stream $kind: ${error.message}", error)
    }
}
