/*
 * Supplies the personal-info screen's texts as fixed English strings, one getter each. The class
 * is abstract and no getter is final, so a subclass may override any text.
 */
package engine;

/** The personal-info screen's texts (its bar, avatar, field errors and dialogs). */
public abstract class RideEngine {
    /**
     * Icon names for the bar: "Close" when pinned, "Back" when not.
     */
    public String getPinnedIcon() { return "Close"; }
    public String getUnpinnedIcon() { return "Back"; }
    public String getAvatarCaption() { return "Personal info"; }
    public String getEmptyLabel() { return "Add photo"; }
    public String getFilledLabel() { return "Change photo"; }
    public String getActiveIcon() { return "A photo is required"; }
    /**
     * getCountryCode and getRideId both return "OK"; getTitle returns "Cancel".
     */
    public String getCountryCode() { return "OK"; }
    public String getRideId() { return "OK"; }
    public String getTitle() { return "Cancel"; }
    /**
     * The failed-save message and its "Try again" label, then the no-connection message.
     */
    public String getHeadline() { return "Could not save"; }
    public String getSubtitle() { return "Your changes were not saved."; }
    public String getCarrier() { return "Try again"; }
    public String getTertiaryText() { return "No connection"; }
    public String getFooter() { return "Check your internet connection and try again."; }
    /**
     * Field errors for name, phone number and e-mail.
     */
    public String getNotice() { return "Enter your name"; }
    public String getTitleIcon() { return "Enter a valid phone number"; }
    public String getProfileIcon() { return "Enter a valid e-mail"; }
    /**
     * getTitleText and getAction both return "Log out".
     */
    public String getTitleText() { return "Log out"; }
    public String getConfirmationText() { return "Do you want to log out?"; }
    public String getAction() { return "Log out"; }
    public String getLabelForDialog() { return "Cancel"; }
    /**
     * The photo choices; getAlternatePhone repeats getNoLabel's "Take a photo".
     */
    public String getYesLabel() { return "Take a new photo"; }
    public String getNoLabel() { return "Take a photo"; }
    public String getOptionalLabel() { return "Choose from gallery"; }
    public String getExtraOption() { return "Delete photo"; }
    /**
     * A permission heading, then its camera and photo-library reasons.
     */
    public String getSummaryHeadline() { return "Permission needed"; }
    public String getHeadline2() { return "Allow access to the camera to take a photo."; }
    public String getAltHeadline() { return "Allow access to your photos to choose one."; }
    public String getAlternatePhone() { return "Take a photo"; }
    public String getProgressText() { return "Please wait"; }
    /** The label of the action that opens the app's settings. */
    public String getValue() { return "Open settings"; }
    /**
     * The failed-verification title and its generic message.
     */
    public String getErrorTitle() { return "Verification failed"; }
    public String getErrorMessage() { return "Something went wrong. Please try again."; }
}
