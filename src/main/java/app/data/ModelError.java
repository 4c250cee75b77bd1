package app.data;

/** Why the backend refused an account change. */
public enum ModelError {
    INVALID_CAR_MODEL,
    INVALID_DATA,
    UNKNOWN
}
