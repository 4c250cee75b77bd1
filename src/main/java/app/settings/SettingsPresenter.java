/*
 * Ties the settings screen's presenter to its view host and gives it a new SettingsViewModel.
 */
package app.settings;

import app.mvi.ViewHost;
import app.presenters.Presenter;

/** The settings screen's presenter. */
public class SettingsPresenter extends Presenter {
    public SettingsPresenter(ViewHost host) {
        super(host);
        this.model = new SettingsViewModel();
    }
}
