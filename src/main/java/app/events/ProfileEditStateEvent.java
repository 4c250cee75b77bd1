/*
 * Forwards an enum constant and value to StateEvent without adding fields.
 */
package app.events;

import app.presentation.StateEvent;

public final class ProfileEditStateEvent extends StateEvent {
    public ProfileEditStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
