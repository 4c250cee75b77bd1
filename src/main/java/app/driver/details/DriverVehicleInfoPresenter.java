/*
 * Shows the vehicle the session held when the step was built, in the step's activity, and reports
 * whether the driver went on. createPresenter fills the labelled rows and wires continue; continue
 * calls onEvent with true, which records completion and finishes the step before the activity
 * closes.
 */
package app.driver.details;

import android.view.View;
import android.widget.TextView;

import app.context.AppContext;
import app.data.VehicleInfo;
import app.presentation.Presenter;
import app.view.UiEvent;
import app.view.ViewContext;
import app.work2.ScreenResult;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;

/**
 * The vehicle-info step's screen: it shows the vehicle the session holds; a payload of true
 * (continue) completes it and the flow moves on, anything else (back) leaves it not completed.
 */
public final class DriverVehicleInfoPresenter extends ScreenResult {
    public final VehicleInfo vehicleInfo;

    public DriverVehicleInfoPresenter(AppContext appContext) {
        super(appContext);
        this.vehicleInfo = getSessionManager().vehicleInfo;
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        // Only an exact Boolean true completes the step; a null or false payload leaves completed
        // false.
        this.completed = Boolean.TRUE.equals(uiEvent.payload);
        finish();
    }

    /** In the step's activity: the vehicle's fields, each under its label, and continue (which closes the activity). */
    @Override
    public final Presenter createPresenter(ViewContext viewContext) {
        // Any other host gets nothing wired.
        if (viewContext == null || !(viewContext.getContext() instanceof DriverVehicleInfoActivity)) {
            return null;
        }
        DriverVehicleInfoActivity activity = (DriverVehicleInfoActivity) viewContext.getContext();
        // With no vehicle in the session an empty one is used, so each row shows its label with an
        // empty value.
        VehicleInfo vehicle = this.vehicleInfo != null ? this.vehicleInfo : new VehicleInfo();
        // createdAt is read as epoch milliseconds and written as a date in the default locale.
        String created = vehicle.createdAt == null ? null : java.text.DateFormat.getDateInstance().format(new java.util.Date(vehicle.createdAt));
        // Each pair is a view id and its label's format string; it matches values by index, so
        // both arrays must keep the same order.
        int[][] fields = {{R.id.vehicle_info_license_plate, R.string.vehicle_info_plate}, {R.id.vehicle_info_model, R.string.vehicle_info_model},
                {R.id.vehicle_info_type, R.string.vehicle_info_type}, {R.id.vehicle_info_color, R.string.vehicle_info_color},
                {R.id.vehicle_info_vin, R.string.vehicle_info_vin}, {R.id.vehicle_info_licence, R.string.vehicle_info_licence},
                {R.id.vehicle_info_created_at, R.string.vehicle_info_created_at}};
        // A null value is written as "" by the loop below.
        String[] values = {vehicle.plate, vehicle.model, vehicle.type == null ? null : vehicle.type.name, vehicle.color, vehicle.vin, vehicle.licence, created};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) activity.findViewById(fields[i][0])).setText(activity.getString(fields[i][1], values[i] == null ? "" : values[i]));
        }
        View next = activity.findViewById(R.id.vehicle_info_continue);
        next.setVisibility(View.VISIBLE);
        // A tap marks the step completed and finishes it, then closes the activity.
        next.setOnClickListener(view -> {
            onEvent(new UiEvent(Boolean.TRUE) {});
            activity.finish();
        });
        return null;
    }
}
