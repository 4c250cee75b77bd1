package app.data;

/** A work profile the account may work under. */
public final class ProfileEntry {
    public final ProfileId id;
    public final String name;

    public ProfileEntry(ProfileId id, String name) {
        this.id = id;
        this.name = name;
    }
}
