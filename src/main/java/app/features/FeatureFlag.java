package app.features;

/** Features that remote configuration can switch on. */
public enum FeatureFlag {
    CrashShield,
    ThreadCheck
}
