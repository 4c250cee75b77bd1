/*
 * Reads the presenter screens' texts from the string resources through the held context, with one
 * getter per text. Each call looks the resource up again, so nothing is cached and every text
 * follows the context's current resources and locale. LoadingText takes its overlay text from
 * here, and the two getters with arguments fill the resource's format placeholders.
 */
package localization;

import android.content.Context;

import com.lanviren.taxi.driver.R;

/** The app-wide texts of the presenter screens (buttons, dialogs, permissions), read from the string resources. */
public final class AppStrings {
    /**
     * Every lookup goes through this reference, kept for the object's whole life, so the context
     * given decides which resources and locale all texts come from.
     */
    private final Context context;

    public AppStrings(Context context) {
        this.context = context;
    }

    /**
     * A resource id absent from the resources makes getString throw Resources.NotFoundException,
     * here and in every other getter.
     */
    public String addPhoto() {
        return context.getString(R.string.app_add_photo);
    }

    public String backgroundNote() {
        return context.getString(R.string.app_background_note);
    }

    public String blockedCancellations() {
        return context.getString(R.string.app_blocked_cancellations);
    }

    public String blockedDefault() {
        return context.getString(R.string.app_blocked_default);
    }

    /**
     * Context.getString formats the resource text as String.format does, so arg1 lands in its
     * first placeholder, and with no placeholder the argument is left out.
     */
    public String blockedUntil(String arg1) {
        return context.getString(R.string.app_blocked_until, arg1);
    }

    public String cameraPermissionMessage() {
        return context.getString(R.string.app_camera_permission_message);
    }

    public String cancel() {
        return context.getString(R.string.app_cancel);
    }

    public String changePhoto() {
        return context.getString(R.string.app_change_photo);
    }

    public String chooseFromGallery() {
        return context.getString(R.string.app_choose_from_gallery);
    }

    public String discardButton() {
        return context.getString(R.string.app_discard_button);
    }

    public String discardChangesMessage() {
        return context.getString(R.string.app_discard_changes_message);
    }

    public String gotIt() {
        return context.getString(R.string.app_got_it);
    }

    /**
     * LoadingText.text returns this text unchanged for the progress overlay.
     */
    public String loading() {
        return context.getString(R.string.app_loading);
    }

    public String ok() {
        return context.getString(R.string.app_ok);
    }

    public String openSettings() {
        return context.getString(R.string.app_open_settings);
    }

    public String permissionMessage() {
        return context.getString(R.string.app_permission_message);
    }

    public String permissionRequiredTitle() {
        return context.getString(R.string.app_permission_required_title);
    }

    public String permissionTitle() {
        return context.getString(R.string.app_permission_title);
    }

    public String proceed() {
        return context.getString(R.string.app_proceed);
    }

    public String rejectedTitle() {
        return context.getString(R.string.app_rejected_title);
    }

    public String removePhoto() {
        return context.getString(R.string.app_remove_photo);
    }

    public String savedMessage() {
        return context.getString(R.string.app_saved_message);
    }

    public String savedTitle() {
        return context.getString(R.string.app_saved_title);
    }

    public String settingsButton() {
        return context.getString(R.string.app_settings_button);
    }

    public String statusActive() {
        return context.getString(R.string.app_status_active);
    }

    public String statusTitle() {
        return context.getString(R.string.app_status_title);
    }

    public String statusUnknown() {
        return context.getString(R.string.app_status_unknown);
    }

    public String stayButton() {
        return context.getString(R.string.app_stay_button);
    }

    public String storagePermissionMessage() {
        return context.getString(R.string.app_storage_permission_message);
    }

    public String switchAccountMessage() {
        return context.getString(R.string.app_switch_account_message);
    }

    public String switchAccountTitle() {
        return context.getString(R.string.app_switch_account_title);
    }

    public String switchButton() {
        return context.getString(R.string.app_switch_button);
    }

    public String takePhoto() {
        return context.getString(R.string.app_take_photo);
    }

    public String warningTitle() {
        return context.getString(R.string.app_warning_title);
    }

    /**
     * Both arguments go to the resource's format in order, so arg1 fills the first placeholder and
     * arg2 the second unless the text numbers them otherwise.
     */
    public String withBonus(String arg1, String arg2) {
        return context.getString(R.string.app_with_bonus, arg1, arg2);
    }
}
