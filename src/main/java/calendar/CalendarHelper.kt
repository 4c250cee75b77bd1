package calendar

import calendarapi.CalendarClient
import core.DataBundle

/** Adds a future order to the calendar; a missing event does nothing. */
class CalendarHelper(private val client: CalendarClient, val kind: Int) {
    fun addEvent(event: DataBundle?) {
        if (event != null) client.insert(event)
    }
}
