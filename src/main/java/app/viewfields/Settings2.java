package app.viewfields;

import java.util.function.Function;

/** The same handle as app.widgets.Settings2, under the name this package's screens use. */
public class Settings2 extends app.widgets.Settings2 {
    public Settings2(Object owner, Function finder) {
        super(owner, finder);
    }
}
