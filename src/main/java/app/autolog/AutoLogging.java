package app.autolog;

/** Switch for automatic event logging; turned on when crash shielding is enabled. */
public final class AutoLogging {
    public static volatile boolean enabled;

    private AutoLogging() {
    }
}
