package app.policyfields;

import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity;

import java.util.function.Function;

/**
 * Finds a part of the location policy screen: 26 its header, 27 the location services row, 28 the
 * description, any other kind the first action button.
 */
public final class PolicyFieldFactory implements Function {
    public final int kind;

    public PolicyFieldFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        DriverTurnOnLocationServicesActivity activity = (DriverTurnOnLocationServicesActivity) host;
        switch (kind) {
            case 26:
                return activity.headerText;
            case 27:
                return activity.row;
            case 28:
                return activity.descriptionText;
            default:
                return activity.actionButton1;
        }
    }
}
