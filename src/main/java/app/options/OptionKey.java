package app.options;

/**
 * An option the driver can switch.
 */
public enum OptionKey {
}
