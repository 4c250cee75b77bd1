package app.driver.details;

import app.events4.ChannelAction;
import app.events4.X_2;

import java.util.function.BiFunction;

/** Makes the obfuscated screens' view events (an action with its value): kind 7 the channel picker's, 8 the money transfer compose screen's. */
public final class ScreenViewFactory implements BiFunction {
    public final int kind;

    public ScreenViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        if (kind == 8) {
            return new app.events4.Z_2((app.events4.Y_2) action, value);
        }
        return new X_2((ChannelAction) action, value);
    }
}
