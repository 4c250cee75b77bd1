package app.settings;

import app.presenters.ViewModel;

/** The settings screen's model. */
public class SettingsViewModel extends ViewModel {
}
