package app.authflow

/** Holds the context a payment authentication screen works in. */
open class ContextHolder(@JvmField val context: Any?)
