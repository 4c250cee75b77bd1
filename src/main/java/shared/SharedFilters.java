/*
 * Builds a screen event from an action and its value, choosing the event type by kind: 13 gives an
 * about event, 15 a home event and 18 a provider event, each with the action cast to its matching
 * action type.
 */
package shared;

import java.util.function.BiFunction;

/** Pairs a screen's action with its value into the screen's event, by kind. */
public final class SharedFilters implements BiFunction<Object, Object, Object> {
    public final int kind;

    public SharedFilters(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        switch (kind) {
            case 13:
                return new app.events4.AboutEvent((app.events4.AboutAction) action, value);
            case 15:
                return new app.events4.HomeEvent((app.events4.HomeAction) action, value);
            case 18:
                return new app.events4.ProviderEvent((app.events4.ProviderAction) action, value);
            default:
                // Any other kind throws instead of building an event.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
