package app.events4;

import app.events.Action;

/**
 * Accepts any Enum, so it is not tied to PhotoLicenseAction.
 */
public final class PhotoLicenseEvent extends Action {

    public PhotoLicenseEvent(Enum event, Object data) {
        super(event, data);
    }
}
