/*
 * Looks up the vehicle form's labels, photo dialog texts and validation messages from string
 * resources through the held context. Every method is a single getString call, so each result
 * follows that context's resource configuration, and nothing is cached between calls.
 */
package texts;

import android.content.Context;

import com.lanviren.taxi.driver.R;

/** Texts of the forms' controllers (the vehicle form), read from the string resources. */
public final class FormTexts {
    /**
     * The one context all lookups go through, kept for the object's whole life.
     */
    private final Context context;

    public FormTexts(Context context) {
        this.context = context;
    }

    public String vehicleDescription() {
        return context.getString(R.string.vehicle_description);
    }

    /**
     * Add photo and change photo are separate resources; this class does not pick between them.
     */
    public String addPhotoLabel() {
        return context.getString(R.string.vehicle_form_add_photo);
    }

    public String changePhotoLabel() {
        return context.getString(R.string.vehicle_form_change_photo);
    }

    public String photoDialogTitle() {
        return context.getString(R.string.vehicle_form_photo_dialog_title);
    }

    public String photoDialogMessage() {
        return context.getString(R.string.vehicle_form_photo_dialog_message);
    }

    public String photoDialogHint() {
        return context.getString(R.string.vehicle_form_photo_dialog_hint);
    }

    public String genericErrorMessage() {
        return context.getString(R.string.vehicle_form_generic_error);
    }

    public String modelError() {
        return context.getString(R.string.vehicle_form_model_error);
    }

    public String colorError() {
        return context.getString(R.string.vehicle_form_color_error);
    }

    public String yearError() {
        return context.getString(R.string.vehicle_form_year_error);
    }

    /**
     * Takes no bounds, unlike passengerRangeError, so the resource string is returned as stored.
     */
    public String yearRangeError() {
        return context.getString(R.string.vehicle_form_year_range_error);
    }

    public String plateNumberError() {
        return context.getString(R.string.vehicle_form_plate_number_error);
    }

    public String passengerNumberError() {
        return context.getString(R.string.vehicle_form_passenger_number_error);
    }

    public String modelInvalidError() {
        return context.getString(R.string.vehicle_form_model_invalid_error);
    }

    /**
     * min and max fill the first and second format arguments in that order; being strings, they
     * are inserted without any number formatting.
     */
    public String passengerRangeError(String min, String max) {
        return context.getString(R.string.vehicle_form_passenger_range_error, min, max);
    }
}
