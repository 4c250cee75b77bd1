// Stand-in for the obfuscated view event factory (ha.i_2) of the obfuscated screens: kind 20 makes the
// restrictions screen's events (wd.f_2).
package ha;

import java.util.function.BiFunction;

public class i_2 implements BiFunction<Object, Object, Object> {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        return new wd.f_2((wd.e_2) action, value);
    }
}
