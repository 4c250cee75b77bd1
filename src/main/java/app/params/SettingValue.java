package app.params;

import app.events.Action;

/**
 * A setting of a list request with its value.
 */
public final class SettingValue extends Action {
    public SettingValue(Enum key, Object data) {
        super(key, data);
    }
}
