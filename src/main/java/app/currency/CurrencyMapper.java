package app.currency;

import app.data.Region;
import app.model.CurrencyCode;

/** The currency amounts of a region are counted in. */
public final class CurrencyMapper {

    private CurrencyMapper() {
    }

    public static CurrencyCode toCode(Region region) {
        return CurrencyCode.valueOf(region.currencyCode);
    }
}
