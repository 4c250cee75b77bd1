/*
 * Turns string resources into the texts of the driver screens: each method passes one fixed
 * resource id to the held context's getString and returns the result, adding a formatted argument
 * where the text has a placeholder. Three count methods pick between a singular and a general
 * resource by the plural category the caller passes in, since the count arrives already formatted
 * as text. Nothing is cached, so every call reads the resources again, and an id absent from the
 * resources makes getString throw Resources.NotFoundException.
 */
package strings;

import android.content.Context;

import com.lanviren.taxi.driver.R;

/** The driver screens' texts (home, levels, restrictions, time, payouts), read from the string resources. */
public final class DriverStrings {
    /**
     * Held for the life of this object; if it is an Activity, that Activity stays reachable as
     * long as this object does. All texts come from its resources, so they follow its locale.
     */
    private final Context context;

    /**
     * The context is stored as given; a null context only fails later, at the first text call.
     */
    public DriverStrings(Context context) {
        this.context = context;
    }

    /**
     * Account form texts use the account_ key prefix rather than driver_, but are read in the same
     * way as the rest.
     */
    public String avatarCaption() {
        return context.getString(R.string.account_avatar_caption);
    }

    public String fullNameHint() {
        return context.getString(R.string.account_full_name_hint);
    }

    public String licenseHint() {
        return context.getString(R.string.account_license_hint);
    }

    /**
     * The background message and title are separate reads; a dialog that shows both makes two
     * getString calls.
     */
    public String backgroundMessage() {
        return context.getString(R.string.driver_background_message);
    }

    public String backgroundTitle() {
        return context.getString(R.string.driver_background_title);
    }

    public String batteryOptimizationMessage() {
        return context.getString(R.string.driver_battery_optimization_message);
    }

    /**
     * Three blocked texts share one prefix; blockedTitle, further down, belongs to the same group
     * but reads its own id.
     */
    public String blockedPermanently() {
        return context.getString(R.string.driver_blocked_permanently);
    }

    public String blockedReason() {
        return context.getString(R.string.driver_blocked_reason);
    }

    public String blockedTemporarily() {
        return context.getString(R.string.driver_blocked_temporarily);
    }

    /**
     * The recipient search texts use the recipient_ prefix, not driver_.
     */
    public String recipientSearchTitle() {
        return context.getString(R.string.recipient_search_title);
    }

    public String recipientSearchHint() {
        return context.getString(R.string.recipient_search_hint);
    }

    public String blockedTitle() {
        return context.getString(R.string.driver_blocked_title);
    }

    /**
     * Preorder and order history texts are read without the driver_ prefix.
     */
    public String preordersTitle() {
        return context.getString(R.string.preorders_title);
    }

    public String preordersSubtitle() {
        return context.getString(R.string.preorders_subtitle);
    }

    public String ordersHistoryTitle() {
        return context.getString(R.string.orders_history_title);
    }

    public String cancellationLabel() {
        return context.getString(R.string.driver_cancellation_label);
    }

    public String changeProviderTitle() {
        return context.getString(R.string.driver_change_provider_title);
    }

    public String chooseProviderTitle() {
        return context.getString(R.string.driver_choose_provider_title);
    }

    public String creditsLabel() {
        return context.getString(R.string.driver_credits_label);
    }

    /**
     * arg1 fills the resource's format placeholder, following String.format rules; if the text has
     * no placeholder the argument is simply not shown.
     */
    public String currencyLabel(String arg1) {
        return context.getString(R.string.driver_currency_label, arg1);
    }

    public String currentMessage() {
        return context.getString(R.string.driver_current_message);
    }

    public String currentStatus() {
        return context.getString(R.string.driver_current_status);
    }

    public String currentTitle() {
        return context.getString(R.string.driver_current_title);
    }

    public String declinedReason() {
        return context.getString(R.string.driver_declined_reason);
    }

    public String depositTitle() {
        return context.getString(R.string.driver_deposit_title);
    }

    /**
     * arg1 is put into the text as given, so it must already be in its display form; device time
     * and server time, further down, are separate resources.
     */
    public String deviceTimeText(String arg1) {
        return context.getString(R.string.driver_device_time_text, arg1);
    }

    public String disabledStatus() {
        return context.getString(R.string.driver_disabled_status);
    }

    public String durationLabel() {
        return context.getString(R.string.driver_duration_label);
    }

    /** count with its unit; category is the count's plural category ("one" takes the singular). */
    public String durationText(String count, String category) {
        // Only the exact lowercase category "one" selects the singular resource; any other value,
        // including null, takes the general one, because "one".equals(null) is false. Example:
        // count "1" with category "one" reads driver_duration_text_one, while count "5" with
        // "other" reads driver_duration_text; both put count into the placeholder.
        return context.getString("one".equals(category) ? R.string.driver_duration_text_one : R.string.driver_duration_text, count);
    }

    public String enableLocationButton() {
        return context.getString(R.string.driver_enable_location_button);
    }

    public String enabledStatus() {
        return context.getString(R.string.driver_enabled_status);
    }

    public String expiredReason() {
        return context.getString(R.string.driver_expired_reason);
    }

    public String expiresLabel() {
        return context.getString(R.string.driver_expires_label);
    }

    public String extraLabel() {
        return context.getString(R.string.driver_extra_label);
    }

    /**
     * firstPeriodLabel and secondPeriodLabel, further down, are separate fixed texts.
     */
    public String firstPeriodLabel() {
        return context.getString(R.string.driver_first_period_label);
    }

    public String hoursLabel() {
        return context.getString(R.string.driver_hours_label);
    }

    /**
     * arg1 is placed into the level text unchanged; the method does no date formatting itself.
     */
    public String levelCurrentUntil(String arg1) {
        return context.getString(R.string.driver_level_current_until, arg1);
    }

    /**
     * levelLocked and levelPassed, with the status texts further down, are plain reads with no
     * argument.
     */
    public String levelLocked() {
        return context.getString(R.string.driver_level_locked);
    }

    public String levelPassed() {
        return context.getString(R.string.driver_level_passed);
    }

    public String licenseInvalid() {
        return context.getString(R.string.driver_license_invalid);
    }

    public String likeMessage() {
        return context.getString(R.string.driver_like_message);
    }

    public String limitReason() {
        return context.getString(R.string.driver_limit_reason);
    }

    public String locationMessage() {
        return context.getString(R.string.driver_location_message);
    }

    public String locationTitle() {
        return context.getString(R.string.driver_location_title);
    }

    public String lockedStatus() {
        return context.getString(R.string.driver_locked_status);
    }

    /**
     * arg1 goes into the minimum text as given, with no rounding or currency added here.
     */
    public String minimumText(String arg1) {
        return context.getString(R.string.driver_minimum_text, arg1);
    }

    public String nameHint() {
        return context.getString(R.string.driver_name_hint);
    }

    /**
     * nextMessage takes an argument while nextTitle below does not, so the pair are filled
     * differently.
     */
    public String nextMessage(String arg1) {
        return context.getString(R.string.driver_next_message, arg1);
    }

    public String nextTitle() {
        return context.getString(R.string.driver_next_title);
    }

    public String noticeMessage() {
        return context.getString(R.string.driver_notice_message);
    }

    /**
     * arg1 is shown as given inside the number label.
     */
    public String numberLabel(String arg1) {
        return context.getString(R.string.driver_number_label, arg1);
    }

    /**
     * passedMessage takes one argument; passedStatus and passedTitle take none.
     */
    public String passedMessage(String arg1) {
        return context.getString(R.string.driver_passed_message, arg1);
    }

    public String passedStatus() {
        return context.getString(R.string.driver_passed_status);
    }

    public String passedTitle() {
        return context.getString(R.string.driver_passed_title);
    }

    public String paymentFailedTitle() {
        return context.getString(R.string.driver_payment_failed_title);
    }

    public String phoneHint() {
        return context.getString(R.string.driver_phone_hint);
    }

    public String planLabel() {
        return context.getString(R.string.driver_plan_label);
    }

    public String pointsLabel() {
        return context.getString(R.string.driver_points_label);
    }

    public String priceLabel() {
        return context.getString(R.string.driver_price_label);
    }

    public String ratingLabel() {
        return context.getString(R.string.driver_rating_label);
    }

    /**
     * arg1 goes into the rejection text as given; declinedReason, expiredReason and limitReason
     * above are fixed texts without one.
     */
    public String rejectionMessage(String arg1) {
        return context.getString(R.string.driver_rejection_message, arg1);
    }

    public String requirementsTitle() {
        return context.getString(R.string.driver_requirements_title);
    }

    /**
     * The balance, debt and limit restrictions each take one argument; the debt and limit ones
     * have an Unknown form without an argument beside them.
     */
    public String restrictionBalance(String arg1) {
        return context.getString(R.string.driver_restriction_balance, arg1);
    }

    public String restrictionDebt(String arg1) {
        return context.getString(R.string.driver_restriction_debt, arg1);
    }

    public String restrictionDebtUnknown() {
        return context.getString(R.string.driver_restriction_debt_unknown);
    }

    /**
     * restrictionGeneric and restrictionTitle are fixed texts with no argument.
     */
    public String restrictionGeneric() {
        return context.getString(R.string.driver_restriction_generic);
    }

    public String restrictionLimit(String arg1) {
        return context.getString(R.string.driver_restriction_limit, arg1);
    }

    public String restrictionLimitUnknown() {
        return context.getString(R.string.driver_restriction_limit_unknown);
    }

    public String restrictionTitle() {
        return context.getString(R.string.driver_restriction_title);
    }

    /** count with its unit; category is the count's plural category ("one" takes the singular). */
    public String rewardDaysText(String count, String category) {
        // Same rule as durationText: "one" picks driver_reward_days_text_one, anything else
        // driver_reward_days_text. Example: count "1" with category "one" gives the singular form
        // with "1" in it; count "3" with category "few" gives the general form.
        return context.getString("one".equals(category) ? R.string.driver_reward_days_text_one : R.string.driver_reward_days_text, count);
    }

    /**
     * The two search-by texts and searchTypeTitle are plain reads.
     */
    public String searchByName() {
        return context.getString(R.string.driver_search_by_name);
    }

    public String searchByPhone() {
        return context.getString(R.string.driver_search_by_phone);
    }

    public String searchTypeTitle() {
        return context.getString(R.string.driver_search_type_title);
    }

    public String secondPeriodLabel() {
        return context.getString(R.string.driver_second_period_label);
    }

    /**
     * arg1 is the server time text to show, put in as given.
     */
    public String serverTimeText(String arg1) {
        return context.getString(R.string.driver_server_time_text, arg1);
    }

    public String sosMessage() {
        return context.getString(R.string.driver_sos_message);
    }

    public String sosTitle() {
        return context.getString(R.string.driver_sos_title);
    }

    /**
     * sourceAutomatic and sourceManual are two fixed texts; nothing here chooses between them.
     */
    public String sourceAutomatic() {
        return context.getString(R.string.driver_source_automatic);
    }

    public String sourceManual() {
        return context.getString(R.string.driver_source_manual);
    }

    public String startMessage() {
        return context.getString(R.string.driver_start_message);
    }

    public String startTitle() {
        return context.getString(R.string.driver_start_title);
    }

    /**
     * The six Stripe texts are plain reads; the connect and connected pairs are separate resources
     * for the button and the title.
     */
    public String stripeConnectButton() {
        return context.getString(R.string.driver_stripe_connect_button);
    }

    public String stripeConnectTitle() {
        return context.getString(R.string.driver_stripe_connect_title);
    }

    public String stripeConnectedButton() {
        return context.getString(R.string.driver_stripe_connected_button);
    }

    public String stripeConnectedTitle() {
        return context.getString(R.string.driver_stripe_connected_title);
    }

    public String stripeInfoMessage() {
        return context.getString(R.string.driver_stripe_info_message);
    }

    public String stripeInfoTitle() {
        return context.getString(R.string.driver_stripe_info_title);
    }

    /**
     * arg1 is put into the time zone text unchanged.
     */
    public String timeZoneText(String arg1) {
        return context.getString(R.string.driver_time_zone_text, arg1);
    }

    public String topLevelMessage() {
        return context.getString(R.string.driver_top_level_message);
    }

    public String topLevelTitle() {
        return context.getString(R.string.driver_top_level_title);
    }

    public String topUpNote() {
        return context.getString(R.string.driver_top_up_note);
    }

    public String tripsLabel() {
        return context.getString(R.string.driver_trips_label);
    }

    /** count with its unit; category is the count's plural category ("one" takes the singular). */
    public String tripsText(String count, String category) {
        // Same rule as durationText with the trips resources: only "one" selects
        // driver_trips_text_one.
        return context.getString("one".equals(category) ? R.string.driver_trips_text_one : R.string.driver_trips_text, count);
    }

    public String updateMessage() {
        return context.getString(R.string.driver_update_message);
    }

    public String updateTitle() {
        return context.getString(R.string.driver_update_title);
    }

    /**
     * arg1 fills the valid-until text as given; no date formatting is done here.
     */
    public String validUntil(String arg1) {
        return context.getString(R.string.driver_valid_until, arg1);
    }

    public String withdrawTitle() {
        return context.getString(R.string.driver_withdraw_title);
    }

    /**
     * arg1 goes into the work time text unchanged.
     */
    public String workTimeText(String arg1) {
        return context.getString(R.string.driver_work_time_text, arg1);
    }

    /**
     * Of the methods named with Title, only zoneTitle takes an argument, which fills its
     * placeholder.
     */
    public String zoneTitle(String arg1) {
        return context.getString(R.string.driver_zone_title, arg1);
    }

    public String settingsTitle() {
        return context.getString(R.string.driver_settings_title);
    }

    /**
     * The incorrect time and set time texts are plain reads; setTimeHint and setTimeButton are
     * separate resources.
     */
    public String incorrectTimeMessage() {
        return context.getString(R.string.driver_incorrect_time_message);
    }

    public String setTimeTitle() {
        return context.getString(R.string.driver_set_time_title);
    }

    public String setTimeHint() {
        return context.getString(R.string.driver_set_time_hint);
    }

    public String setTimeButton() {
        return context.getString(R.string.driver_set_time_button);
    }
}
