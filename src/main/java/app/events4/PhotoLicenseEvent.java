/*
 * Final FlowAction subclass, not Action, forwarding its Enum and data object to FlowAction.
 */
package app.events4;

import app.action.FlowAction;

public final class PhotoLicenseEvent extends FlowAction {

    public PhotoLicenseEvent(Enum event, Object data) {
        super(event, data);
    }
}
