package app.profile;

/** The mode a work profile runs in, and what a profile list screen shows. */
public enum ProfileMode {
    NORMAL,
    DEMO,
    SHOW_PROFILES
}
