package actions;

/**
 * Actions of the SOS screen: cancel it, or call the number it carries.
 */
public enum SosActionType {
    CANCEL,
    CALL
}
