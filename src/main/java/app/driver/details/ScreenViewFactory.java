package app.driver.details;

import app.events4.ChannelAction;
import app.events4.X_2;

import java.util.function.BiFunction;

/**
 * Makes the obfuscated screens' events (a key with its value): kind 7 the channel picker's view events, 8 the money
 * transfer compose screen's state (its keys are TransferEvent, so ActionPairFactory 8's TransferStateEvent).
 */
public final class ScreenViewFactory implements BiFunction {
    public final int kind;

    public ScreenViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        if (kind == 8) {
            return new app.events.TransferStateEvent((app.events.TransferEvent) action, value);
        }
        return new X_2((ChannelAction) action, value);
    }
}
