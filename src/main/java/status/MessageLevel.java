package status;

/** How a shown value is styled: normal, or as an error. */
public enum MessageLevel {
    NORMAL,
    ERROR
}
