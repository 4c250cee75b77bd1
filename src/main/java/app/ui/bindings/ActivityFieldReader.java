/*
 * Maps a screen object to one of its components. The constructor fixes kind, and each apply call
 * casts its argument to the screen type that kind selects. It then returns a field's getValue()
 * result, a field of that result, or the argument itself. Because kind never changes, one instance
 * always reads the same component, so separate instances act as separate accessor functions.
 */
package app.ui.bindings;

import app.activity.ActivityState;

import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.android.presentation.view.ViewImageActivity;
import com.lanviren.taxi.driver.view.DriverPaymentChangeActivity;

import java.util.function.Function;

/**
 * Reads one lazily created component of a screen, chosen by {@link #kind}.
 */
public final class ActivityFieldReader implements Function
{
    /**
     * Selects the branch in apply; 0 to 28 have their own cases, and every other value, including
     * negatives, falls to the default branch.
     */
    public final int kind;

    public ActivityFieldReader(final int kind) {
        this.kind = kind;
    }

    /**
     * A screen whose runtime type does not match the cast for this kind makes apply throw
     * ClassCastException rather than return null.
     */
    @Override
    public final Object apply(final Object screen) {
        switch (this.kind) {
            // Reached for kind 29 and above or below zero, so new ActivityFieldReader(-1) and new
            // ActivityFieldReader(29) both read notificationList of a NotificationsActivity.
            default: {
                return (((NotificationsActivity)screen).notificationList.getValue());
            }
            case 28: {
                return (((NotificationsActivity)screen).titleText.getValue());
            }
            case 27: {
                return (((ViewImageActivity)screen).image.getValue());
            }
            case 26: {
                return (((ViewImageActivity)screen).viewer.getValue());
            }
            case 25: {
                return (((DriverPaymentChangeActivity)screen).component2.getValue());
            }
            case 24: {
                return (((DriverPaymentChangeActivity)screen).component1.getValue());
            }
            case 23: {
                return (((DriverPaymentChangeActivity)screen).component0.getValue());
            }
            case 22: {
                return (((DriverPaymentChangeActivity)screen).component3.getValue());
            }
            case 21: {
                return (((NotificationDetailsActivity)screen).actionButton.getValue());
            }
            case 20: {
                return (((NotificationDetailsActivity)screen).bodyText.getValue());
            }
            case 19: {
                return (((NotificationDetailsActivity)screen).titleText.getValue());
            }
            case 18: {
                return (((NotificationDetailsActivity)screen).image.getValue());
            }
            // Returns the argument unchanged; the cast only checks that it is an ActivityState.
            case 17: {
                return ((ActivityState)screen);
            }
            case 16: {
                return (((UserInfoActivity)screen).entryList.getValue());
            }
            case 15: {
                return (((UserInfoActivity)screen).headerText.getValue());
            }
            // Same identity pattern as kind 17, checked against ScreenComponent instead.
            case 14: {
                return ((ScreenComponent)screen);
            }
            case 13: {
                return (((UserInfoActivity)screen).tertiaryButton.getValue());
            }
            case 12: {
                return (((UserInfoActivity)screen).secondaryButton.getValue());
            }
            case 11: {
                return (((UserInfoActivity)screen).optionControl.getValue());
            }
            // Kinds 8 to 10 and 3 to 5 each call getValue() on a snapshot field and read one of
            // three state fields from it: secondarySnapshot for the higher group and
            // primarySnapshot for the lower.
            case 10: {
                return (((UserInfoActivity)screen).secondarySnapshot.getValue().sessionState);
            }
            case 9: {
                return (((UserInfoActivity)screen).secondarySnapshot.getValue().configState);
            }
            case 8: {
                return (((UserInfoActivity)screen).secondarySnapshot.getValue().paymentState);
            }
            case 7: {
                return (((UserInfoActivity)screen).secondaryField.getValue());
            }
            case 6: {
                return (((UserInfoActivity)screen).primaryField.getValue());
            }
            case 5: {
                return (((UserInfoActivity)screen).primarySnapshot.getValue().sessionState);
            }
            case 4: {
                return (((UserInfoActivity)screen).primarySnapshot.getValue().configState);
            }
            case 3: {
                return (((UserInfoActivity)screen).primarySnapshot.getValue().paymentState);
            }
            case 2: {
                return (((UserInfoActivity)screen).footerText.getValue());
            }
            case 1: {
                return (((UserInfoActivity)screen).primaryButton.getValue());
            }
            case 0: {
                return (((UserInfoActivity)screen).mainField.getValue());
            }
        }
    }
}
