/*
 * Gives the trip stages' swipe action its four titles, each looked up in the string resources of
 * the given context whenever it is asked for.
 */
package app.booking;

import android.content.Context;

import com.lanviren.taxi.driver.R;

/**
 * Texts of the booking's region for the trip stages' swipe action.
 */
public final class BookingModel {
    public final Context context;

    public BookingModel(Context context) {
        this.context = context;
    }

    /**
     * Nothing is cached: each call makes a new Region over the same context, so every title is
     * read again.
     */
    public Region getRegion() {
        return new Region(context);
    }

    /** Action titles in the region's language. */
    public static final class Region {
        public final Context context;

        public Region(Context context) {
            this.context = context;
        }

        public String arrivedAction() {
            return context.getString(R.string.trip_action_arrived);
        }

        public String transferAction() {
            return context.getString(R.string.trip_action_start_transfer);
        }

        public String nextTransferAction() {
            return context.getString(R.string.trip_action_next_stop);
        }

        public String finishAction() {
            return context.getString(R.string.trip_action_finish);
        }
    }
}
