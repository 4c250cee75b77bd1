package app.versions;

/** A request to update the app to a version, by name. */
public final class UpdateRequest {
    public final String versionName;

    public UpdateRequest(String versionName) {
        this.versionName = versionName;
    }
}
