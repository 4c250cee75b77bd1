package app.versions;

/** An app version on offer: its name and release channel. */
public final class VersionInfo {
    public final String versionName;
    public final ReleaseChannel channel;

    public VersionInfo(String versionName, ReleaseChannel channel) {
        this.versionName = versionName;
        this.channel = channel;
    }
}
