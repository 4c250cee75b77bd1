package app.country;

import app.phonecode.CountryCode;

/**
 * Reads the country list's answer (kind 4: the picked ISO code) as the screen state whose item is
 * its CountryCode: the personal-info screen takes the item out (ActionDispatcher 23).
 */
public final class CountryResultMapper implements th.h_2 {
    public final CountryPicker picker;
    public final int kind;

    public CountryResultMapper(CountryPicker picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        return new Q7.ScreenState(new CountryCode((String) result));
    }
}
