// Stand-in for the obfuscated state event factory (ha.i_2) the restrictions screen sets as F: the screen posts its
// state keys (the first commit's RestrictionsEvent) through it, so kind 20 makes RestrictionsStateEvent, as
// ScreenViewFactory makes the channel picker's and transfer screen's; its view events (RestrictionEvent) come from
// DispatchFunction, CallbackDispatcher and TaskDispatcher.
package ha;

import java.util.function.BiFunction;

public class i_2 implements BiFunction<Object, Object, Object> {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        return new app.events.RestrictionsStateEvent((app.events.RestrictionsEvent) action, value);
    }
}
