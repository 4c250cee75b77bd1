package app.steps;

import app.driver.controller.DriverController;

/** Records once that the driver has been told what the app does with location data. */
public final class DisclosureStep extends BaseStep {
    public static final String KEY = "LOCATION_DISCLOSURE_SHOWN";

    public DisclosureStep(DriverController controller) {
        super(controller);
    }

    @Override
    public final String getStepName() {
        return "DisclosureStep";
    }

    @Override
    public final boolean shouldSkip() {
        return Boolean.parseBoolean(this.controller.hub.preferences.get(KEY));
    }

    @Override
    public final boolean canReturn() {
        return false;
    }

    @Override
    public final void load() {
        this.controller.hub.preferences.put(KEY, Boolean.TRUE.toString());
        goNext();
    }
}
