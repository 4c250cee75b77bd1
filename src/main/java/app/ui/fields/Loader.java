package app.ui.fields;

import java.util.function.Function;

/** A view of a screen's view model that is shown while something loads: app.widgets.Settings2, under the name the wallet settings screen uses. */
public class Loader extends app.widgets.Settings2 {
    public Loader(Object owner, Function finder) {
        super(owner, finder);
    }
}
