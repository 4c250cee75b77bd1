package app.flow;

/** Sign-up flow actions; CUSTOM carries another screen's event as its value. */
public enum SignUpAction {
    CUSTOM
}
