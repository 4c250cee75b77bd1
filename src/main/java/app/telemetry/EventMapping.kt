package app.telemetry

/** A server-sent rule that logs an analytics event when the view at its path sees the event type. */
data class EventMapping(
    val eventName: String,
    val method: EventMethod,
    val eventType: EventType,
    val appVersion: String,
    val path: List<PathElement>,
    val parameters: List<EventParameter>,
    val componentId: String,
    val pathType: String,
    val activityName: String,
)
