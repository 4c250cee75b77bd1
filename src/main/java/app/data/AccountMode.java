package app.data;

/** The mode an account runs in. */
public enum AccountMode {
    DEMO
}
