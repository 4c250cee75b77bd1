package app.screen;

import java.util.function.Function;

/** The same handle as app.widgets.Settings2, under the name this package's screens use. */
public class Router extends app.widgets.Settings2 {
    public Router(Object owner, Function finder) {
        super(owner, finder);
    }
}
