package app.events;

import app.signup.UserInfoEvent;

/** A sign-up screen's event as the dialogs build it; handled as a UserInfoEvent. */
public final class FlowAction extends UserInfoEvent {
    public FlowAction(Enum type, Object payload) {
        super(type, payload);
    }
}
