package app.engine;

import android.content.Context;

import app.ride.RideContext;

import com.lanviren.taxi.driver.R;

/**
 * The texts of the ride's screens, for its context's locale. They are read from the string
 * resources of the screen that uses the engine (its controller hands the engine its context).
 */
public final class Engine {
    public final RideContext context;
    /** Where the texts are read from: the context of the screen using the engine. */
    public Context resources;

    public Engine(RideContext context) {
        this.context = context;
    }

    private String text(int id) {
        return resources.getString(id);
    }

    public String noticeText() {
        return text(R.string.vehicle_notice);
    }

    public String selectPhotoLabel() {
        return text(R.string.vehicle_select_photo);
    }

    public String photoSourceTitle() {
        return text(R.string.vehicle_photo_source_title);
    }

    public String cameraMessage() {
        return text(R.string.vehicle_camera_message);
    }

    public String galleryMessage() {
        return text(R.string.vehicle_gallery_message);
    }

    public String takePhotoLabel() {
        return text(R.string.vehicle_take_photo);
    }

    public String choosePhotoLabel() {
        return text(R.string.vehicle_choose_photo);
    }

    public String removePhotoLabel() {
        return text(R.string.vehicle_remove_photo);
    }

    public String okLabel() {
        return text(R.string.dialog_ok);
    }

    public String cancelLabel() {
        return text(R.string.dialog_cancel);
    }

    public String alertTitle() {
        return text(R.string.dialog_alert_title);
    }

    public String confirmMessage() {
        return text(R.string.vehicle_confirm_message);
    }

    public String confirmLabel() {
        return text(R.string.vehicle_confirm);
    }

    public String failureTitle() {
        return text(R.string.vehicle_failure_title);
    }

    public String failureMessage() {
        return text(R.string.vehicle_failure_message);
    }
}
