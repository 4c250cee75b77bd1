// Stand-in for the obfuscated view event factory (ha.i_2) of the obfuscated screens: kind 20 makes the
// restrictions screen's events (the first commit's RestrictionEvent).
package ha;

import java.util.function.BiFunction;

public class i_2 implements BiFunction<Object, Object, Object> {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        return new app.events4.RestrictionEvent((app.events4.RestrictionAction) action, value);
    }
}
