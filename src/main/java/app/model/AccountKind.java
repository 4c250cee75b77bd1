package app.model;

/** Whose payout account it is; sent unencrypted with the personal details. */
public enum AccountKind {
    PERSONAL
}
