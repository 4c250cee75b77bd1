package app.driver.ui;

import android.app.Activity;

/** The vehicle info screen's form container (the form's vehicle field): the activity it lives in and the owner it serves. */
public final class ActivityBoundHelper implements app.vehicle.VehicleField {
    public final Activity activity;
    public final Object owner;

    public ActivityBoundHelper(Activity activity, Object owner) {
        this.activity = activity;
        this.owner = owner;
    }
}
