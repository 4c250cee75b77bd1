package app.loglevel

/** How severe a log line is, most severe first: ordinals 0 to 4 print as E, W, I, D and V. */
enum class LogLevel {
    ERROR,
    WARN,
    INFO,
    DEBUG,
    TRACE
}
