package app.models;

/** The driver's profile as the app keeps it. */
public class Profile {
    public final String id;
    public final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
