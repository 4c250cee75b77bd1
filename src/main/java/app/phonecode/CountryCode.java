package app.phonecode;

/** A country's calling code region, by its ISO code (e.g. "GB"). */
public final class CountryCode {
    public final String code;

    public CountryCode(String code) {
        this.code = code;
    }
}
