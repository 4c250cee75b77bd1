package app.dto;

/** The driver's profile as the backend knows it. */
public final class ProfileInfo {
    public final String id;

    public ProfileInfo(String id) {
        this.id = id;
    }
}
