package preferences;

import bindings.PreferencesBinding;
import bindings.ViewBinding;
import icons.IconProvider;
import mvp.PresenterContext;
import strings.DriverStrings;

/**
 * A list screen of preferences (kind 13: the settings menu): its widgets, icons and texts; what
 * the driver does goes to the presenter through its host's actions.
 */
public final class PreferencesList implements app.ui.ScreenView {
    public final PresenterContext host;
    public final int kind;
    public final ViewBinding binding = new PreferencesBinding();
    public final IconProvider icons;
    private DriverStrings strings;
    /** Its rows as kind 13's list shows them (SelectionScreenModel, by tag): a tapped one is chosen. */
    public final app.ui.presenter.ScreenPresenter list;

    public PreferencesList(app.ui.ViewHost host, int kind) {
        this.host = (PresenterContext) host;
        this.kind = kind;
        this.icons = new IconProvider(this.host.context);
        this.list = new app.ui.presenter.ScreenPresenter(this.host, kind);
    }

    public final DriverStrings strings() {
        if (strings == null) {
            strings = new DriverStrings(host.context);
        }
        return strings;
    }

    /** Hands the driver's action to the presenter. */
    public final void dispatch(Object action) {
        host.actions.accept(action);
    }
}
