package app.versions;

/** Which channel an app version is released on. */
public enum ReleaseChannel {
    STABLE,
    BETA
}
