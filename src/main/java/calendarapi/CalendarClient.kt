/*
 * Builds an ACTION_INSERT intent on the calendar events URI with the bundle's title, location and
 * description, then starts whichever screen handles it.
 */
package calendarapi

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import core.DataBundle

/** Adds events with the system calendar's insert screen. */
open class CalendarClient(private val context: Context) {
    open fun insert(event: DataBundle) {
        // NEW_TASK lets this start from a context that is not an activity.
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, event.title)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, event.location)
            .putExtra(CalendarContract.Events.DESCRIPTION, event.description)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The begin time is sent only when startTime is set.
        event.startTime?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it) }
        context.startActivity(intent)
    }
}
