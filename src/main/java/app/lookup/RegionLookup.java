package app.lookup;

import app.region.Region;

import java.util.Locale;

/** Finds the region a locale names. */
public final class RegionLookup {
    private RegionLookup() {
    }

    /** The locale's country, or null when the locale names none. */
    public static Region find(Locale locale) {
        if (locale == null || locale.getCountry().isEmpty()) {
            return null;
        }
        return new Region(locale.getCountry());
    }
}
