package app.geo;

/** A country the driver can pick, by its two-letter region code. */
public final class Country {
    public final String code;

    public Country(String code) {
        this.code = code;
    }
}
