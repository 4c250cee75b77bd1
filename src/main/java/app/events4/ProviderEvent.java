/*
 * Final Action subclass forwarding its Enum and data object unchanged to Action.
 */
package app.events4;

import app.events.Action;

public final class ProviderEvent extends Action {

    public ProviderEvent(Enum event, Object data) {
        super(event, data);
    }
}
