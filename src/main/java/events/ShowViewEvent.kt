package events

/** Asks the screen to show its view. */
object ShowViewEvent
