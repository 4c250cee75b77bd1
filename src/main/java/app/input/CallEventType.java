package app.input;

/** A password the driver types in a code screen's dialog. */
public enum CallEventType {
    INPUT_CURRENT_PASSWORD,
    INPUT_MERGE_PASSWORD
}
