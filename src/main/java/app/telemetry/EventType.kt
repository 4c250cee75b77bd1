package app.telemetry

/** The view event that a mapping logs. */
enum class EventType { CLICK, SELECTED, TEXT_CHANGED }
