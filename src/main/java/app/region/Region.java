package app.region;

/** The country a locale stands for (ISO 3166 code; empty when none is known). */
public class Region extends session.Session {
    public final String country;

    public Region(String country) {
        this.country = country;
    }
}
