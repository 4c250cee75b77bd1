package app.ui.fields;

import java.util.function.Function;

/** A part of a screen's view model shown or hidden as a whole (a form, a state panel): app.widgets.Settings2 under the name the wallet settings screen uses. */
public class Holder extends app.widgets.Settings2 {
    public Holder(Object owner, Function finder) {
        super(owner, finder);
    }
}
