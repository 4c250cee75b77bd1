package app.logrecord

/** A log message pattern with "{}" placeholders and the values that fill them, in order. */
class LogArgs(@JvmField val pattern: String?, @JvmField val values: Array<out Any?>)
