package signals

/** A value-less event. */
enum class Signal { INSTANCE }
