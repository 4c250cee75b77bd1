package app.releases;

/** Which releases a version check asks for. */
public enum Mode {
    RECOMMENDED
}
