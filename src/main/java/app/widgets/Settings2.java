package app.widgets;

import java.util.function.Function;

/**
 * An element of a screen's view model (the base of its texts, buttons and inputs): whether it is
 * shown and enabled, on the view its finder finds.
 */
public class Settings2 extends app.ui.Source {
    /** The enabled state under the name some screens post to. */
    public final app.ui.Value<Boolean> enabledState = enabled;
    /** The shown and enabled states under the names the profile settings screen posts to. */
    public final app.ui.Value<Boolean> flag = visible;
    public final app.ui.Value<Boolean> indicator = enabled;

    public Settings2(Object owner, Function finder) {
        super(owner, finder);
    }
}
