package app.data;

/** A work profile the account may work under. */
public final class ProfileEntry {
    public final ProfileId id;
    public final String name;

    public ProfileEntry(ProfileId id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The name, as the picker's row shows it. */
    @Override
    public String toString() {
        return name;
    }
}
