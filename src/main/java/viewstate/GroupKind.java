package viewstate;

/**
 * States the SOS screen's presenter sends its view.
 */
public enum GroupKind {
    SET_MAIN_NUMBER,
    SET_SECONDARY_NUMBER,
    START_TIMER
}
