package app.screen;

import java.util.function.Function;

/** The same handle as app.widgets.Fetcher, under the name this package's screens use. */
public class Fetcher extends app.widgets.Fetcher {
    public Fetcher(Object owner, Function finder) {
        super(owner, finder);
    }
}
