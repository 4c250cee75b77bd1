/*
 * Builds one of three screen events from an action and its value, chosen by kind; the action is
 * cast to the action type matching that event.
 */
package matchers;

import java.util.function.BiFunction;

/** Pairs a screen's action with its value into the screen's event, by kind. */
public final class StateMatchers implements BiFunction<Object, Object, Object> {
    public final int kind;

    public StateMatchers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        switch (kind) {
            case 8:
                // An action of the wrong type for its kind fails here with a ClassCastException.
                return new app.events4.GenericExitEvent((app.events4.GenericExitAction) action, value);
            case 12:
                return new app.events4.TimeVerificationEvent((app.events4.TimeVerificationAction) action, value);
            case 14:
                return new app.events4.TimeChangeEvent((app.events4.TimeChangeAction) action, value);
            default:
                // Any kind other than 8, 12 or 14 throws, so each new kind needs its own case.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
