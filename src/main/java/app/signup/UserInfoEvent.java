package app.signup;

import app.action.FlowAction;

/** What the driver does on the personal-info screen; its kind is a SignUpAction. */
public class UserInfoEvent extends FlowAction {
    public UserInfoEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
