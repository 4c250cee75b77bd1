/*
 * Gives the vehicle form's label texts, each read afresh from its string resource through the
 * stored context on every call. Nothing is cached, so the texts follow that context's resources at
 * the moment of the call.
 */
package app.labels;

import android.content.Context;

import com.lanviren.taxi.driver.R;

/** The vehicle form's labels, read from the string resources. */
public final class VehicleLabels {
    /**
     * Every label method reads through this context; the class holds no other state.
     */
    private final Context context;

    public VehicleLabels(Context context) {
        this.context = context;
    }

    public String titleLabel() {
        return context.getString(R.string.vehicle_title_label);
    }

    public String modelLabel() {
        return context.getString(R.string.vehicle_model_label);
    }

    public String colorLabel() {
        return context.getString(R.string.vehicle_color_label);
    }

    public String yearLabel() {
        return context.getString(R.string.vehicle_year_label);
    }

    public String plateLabel() {
        return context.getString(R.string.vehicle_plate_label);
    }

    public String notesLabel() {
        return context.getString(R.string.vehicle_notes_label);
    }

    public String passengersLabel() {
        return context.getString(R.string.vehicle_passengers_label);
    }
}
