package app.state2;

/** Why an entered code was refused; BLOCKED means too many tries. */
public enum ContactChannel {
    INVALID,
    EXPIRED,
    BLOCKED
}
