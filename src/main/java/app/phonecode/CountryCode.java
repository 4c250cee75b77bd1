package app.phonecode;

/** A country's calling code region, by its ISO code (e.g. "GB"). */
public final class CountryCode extends catalog.Choice {
    public final String code;

    public CountryCode(String code) {
        super(code);
        this.code = code;
    }

    /** The region the picker shows as picked. */
    @Override
    public Object getValue() {
        return code;
    }
}
