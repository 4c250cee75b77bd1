package settings;

/** The items of the settings menu, in the order they are listed. FLOATING_BUTTON is enabled only while overlays are allowed and the bubble is on. */
public enum SettingsItem {
    SUBSCRIPTION_DETAILS,
    CHANNELS,
    NAVIGATION_APP,
    BACKGROUND_RESTRICTIONS,
    FLOATING_BUTTON,
    GET_IN_TOUCH;

    public boolean enabled = true;

    /** The row's text: its name in words (GET_IN_TOUCH reads "Get in touch"). */
    @Override
    public String toString() {
        return adapters.ListAdapter.words(this);
    }
}
