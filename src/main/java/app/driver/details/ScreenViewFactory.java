package app.driver.details;

import app.events4.ChannelAction;
import app.events4.X_2;

import java.util.function.BiFunction;

/** Kind 7: makes the channel picker's view events (an action with its value). */
public final class ScreenViewFactory implements BiFunction {
    public final int kind;

    public ScreenViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        return new X_2((ChannelAction) action, value);
    }
}
