package app.fields;

import java.util.function.Function;

/** A choice of a screen's view model: app.widgets.Chooser, under the name this package's screens use. */
public class Selection extends app.widgets.Chooser {
    public Selection(Object owner, Function finder) {
        super(owner, finder);
    }
}
