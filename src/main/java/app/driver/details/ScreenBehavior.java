package app.driver.details;

import java.util.function.BiFunction;

/**
 * The maker of a detail screen's view events under the name the order card sets it (its behavior): the
 * first commit's name for ActionPairFactory's kinds, as ScreenViewFactory is the obfuscated screens' (3 the
 * order card's OrderCardEvent keys, so OrderCardStateEvent).
 */
public final class ScreenBehavior implements BiFunction {
    public final int kind;

    public ScreenBehavior(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key, Object value) {
        return new ActionPairFactory(kind).apply(key, value);
    }
}
