package app.options;

/**
 * An option of the driver's (the work profile screen lists them in declaration order); no caller
 * names a constant.
 */
public enum DriverOption {
}
