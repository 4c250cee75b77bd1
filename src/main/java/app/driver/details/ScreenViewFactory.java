package app.driver.details;

import app.events.BackButtonEvent;
import app.events.BackButtonStateEvent;

import java.util.function.BiFunction;

/**
 * Makes the obfuscated screens' state events (a key with its value), as ActionPairFactory's same kinds: 7 the channel
 * picker's (its keys are BackButtonEvent, so BackButtonStateEvent), 8 the money transfer compose screen's
 * (TransferEvent keys, so TransferStateEvent).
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
        return new BackButtonStateEvent((BackButtonEvent) action, value);
    }
}
