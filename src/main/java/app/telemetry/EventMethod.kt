package app.telemetry

/** How an event mapping was made: set by hand, or inferred. */
enum class EventMethod { MANUAL, INFERENCE }
