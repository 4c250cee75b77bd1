package app.features;

/** Told when crash shielding is switched on or off. */
public interface CrashShieldToggle {
    void setCrashShieldEnabled(boolean enabled);
}
