package app.country;

import app.analytics.PhoneKind;

import java.util.function.Supplier;

/** What the country list is opened with: the code to preselect and the phone it is for. */
public final class CountryRequest implements Supplier<CountryRequest> {
    public final CountryPicker picker;
    public final String selectedCode;
    public final PhoneKind phoneKind;
    public final Object screen;
    public final int kind;

    public CountryRequest(CountryPicker picker, String selectedCode, PhoneKind phoneKind, Object screen, int kind) {
        this.picker = picker;
        this.selectedCode = selectedCode;
        this.phoneKind = phoneKind;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public CountryRequest get() {
        return this;
    }
}
