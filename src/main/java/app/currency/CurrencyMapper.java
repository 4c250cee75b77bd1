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

    /** The currency of an ISO 4217 code; null for a code the wallet does not know. */
    public static CurrencyCode fromCode(String code) {
        for (CurrencyCode currency : CurrencyCode.values()) {
            if (currency.name().equals(code)) {
                return currency;
            }
        }
        return null;
    }
}
