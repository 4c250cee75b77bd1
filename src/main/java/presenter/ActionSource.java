package presenter;

import java.util.function.BiFunction;

/** Makes the event of a screen's action and its value; kind 29: the personal-info screen's UserInfoEvent. */
public final class ActionSource implements BiFunction<Object, Object, Object> {
    public final int kind;

    public ActionSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        return new app.signup.UserInfoEvent((Enum) action, value);
    }
}
