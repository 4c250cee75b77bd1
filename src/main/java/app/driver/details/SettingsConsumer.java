package app.driver.details;

/**
 * The settings menu's updates: kind 0 a new driver profile from the session, kind 1 the settings
 * loaded (whether a navigation app is on offer). Either way the menu's list is built again from what is known now.
 */
public final class SettingsConsumer implements th.f_2 {
    public final SettingsPresenter presenter;
    public final int kind;

    public SettingsConsumer(SettingsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            // The profile tells whether the driver has a subscription, whose details row then lists.
            presenter.setHasSubscription(((app.data.ContactList) value).subscription);
        } else {
            // The settings' load answers once a navigation app is on offer, whose row then lists.
            presenter.setHasNavigationApp((Boolean) value);
        }
        presenter.buildChecklist();
    }
}
