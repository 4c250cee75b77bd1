package app.country;

import app.phonecode.CountryCode;

/** Reads the country list's answer (kind 4: the picked ISO code) as a CountryCode. */
public final class CountryResultMapper implements th.h_2 {
    public final CountryPicker picker;
    public final int kind;

    public CountryResultMapper(CountryPicker picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        return new CountryCode((String) result);
    }
}
