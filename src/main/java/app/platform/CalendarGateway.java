/*
 * Hands a calendar entry to the device's calendar app through an ACTION_INSERT intent. The title,
 * place, note and begin time are prefilled, and nothing is written until the driver saves it
 * there.
 */
package app.platform;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import app.core.CalendarEvent;

/** The device's calendar app: asks it to add an entry, which the driver then confirms there. */
public final class CalendarGateway {
    public final Context context;

    public CalendarGateway(Context context) {
        this.context = context;
    }

    public void insert(CalendarEvent event) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a Context that is not an Activity.
        Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, event.title)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, event.location)
                .putExtra(CalendarContract.Events.DESCRIPTION, event.note)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.time)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
