package app.engine;

import app.ride.RideContext;

/** The texts of the ride's screens, for its context's locale. */
public final class Engine extends app.strings.Engine {
    public final RideContext context;

    public Engine(RideContext context) {
        this.context = context;
    }

    // The vehicle form's texts.

    public String noticeText() {
        return "Changes to your vehicle are checked before they apply.";
    }

    public String selectPhotoLabel() {
        return "Select photo";
    }

    public String photoSourceTitle() {
        return "Allow access";
    }

    public String cameraMessage() {
        return "Allow access to the camera in the app settings to take a photo.";
    }

    public String galleryMessage() {
        return "Allow access to your photos in the app settings to choose a photo.";
    }

    public String takePhotoLabel() {
        return "Take photo";
    }

    public String choosePhotoLabel() {
        return "Choose from gallery";
    }

    public String removePhotoLabel() {
        return "Remove photo";
    }

    public String okLabel() {
        return okButton();
    }

    public String cancelLabel() {
        return cancelButton();
    }

    public String alertTitle() {
        return "Attention";
    }

    public String confirmMessage() {
        return "Save the changes to your vehicle?";
    }

    public String confirmLabel() {
        return "Save";
    }

    public String failureTitle() {
        return "Not saved";
    }

    public String failureMessage() {
        return "Your vehicle could not be updated.";
    }
}
