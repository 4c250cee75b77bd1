package app.topup;

import java.util.function.BiFunction;

/** Makes the state events (key, value) an options screen shows; kind 26 is the provider choice's. */
public final class ReplacedFetch implements BiFunction {
    public final int kind;

    public ReplacedFetch(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key, Object value) {
        return new app.events.ScreenStateEvent((app.events.ScreenOption) key, value);
    }
}
