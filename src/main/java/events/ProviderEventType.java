package events;

/** What the provider choice screen shows: back icon, header, items. */
public enum ProviderEventType {
    SET_CLOSE_ICON,
    SET_CHANGING,
    SET_ITEMS
}
