package app.params;

/**
 * A setting of a list request.
 */
public enum SettingKey {
}
